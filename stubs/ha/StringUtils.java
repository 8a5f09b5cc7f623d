package ha;

/** Stand-in for Kotlin's number parsing of strings (kotlin.text.StringsKt) under a renamed name. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The decimal long the text holds, or null. */
    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }

    /** isBlank(): empty or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** Whether the text contains the character. */
    public static boolean containsAnyChar(String chars, char c) {
        return chars.indexOf(c) >= 0;
    }

    /** Whether the text contains the character. */
    public static boolean containsChar(String text, char c) {
        return text.indexOf(c) >= 0;
    }

    /** indexOf(char, startIndex) with the masked defaults (start 0). */
    public static int indexOf(String text, char c, int startIndex, int mask) {
        return text.indexOf(c, (mask & 2) != 0 ? 0 : startIndex);
    }

    /** substring(startIndex). */
    public static String substringFrom(String text, int startIndex) {
        return text.substring(startIndex);
    }
}
