package strings;

/** Stand-in for Kotlin's string checks (kotlin.text.StringsKt) under a renamed name. */
public final class StringUtils {
    private StringUtils() {
    }

    /** isBlank(): empty or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** contains(other, ignoreCase). */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** removePrefix(prefix): the text without the prefix, when it has it. */
    public static String removePrefix(String text, String prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    /** split(delimiters): the parts between the delimiters, empty parts included. */
    public static java.util.List split(String text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** substringAfter(delimiter): the text after the first delimiter, or missing when absent. */
    public static String substringAfter(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    /** substringBefore(delimiter): the text before the first delimiter, or missing when absent. */
    public static String substringBefore(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }

    /** trim(): the text without leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    /** substringAfter(delimiter): the text after the first delimiter, or missing when absent. */
    public static String substringAfter(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    /** indexOf(other, startIndex, ignoreCase); the mask marks the defaulted arguments. */
    public static int indexOf(String text, String other, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
}
