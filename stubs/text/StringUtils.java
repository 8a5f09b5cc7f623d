package text;

/** Stand-in for Kotlin's string helpers (kotlin.text.StringsKt) under a renamed name. */
public final class StringUtils {
    private StringUtils() {
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** trim(): the text without leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    /** split(delimiters): the parts between the delimiters, empty parts included. */
    public static java.util.List split(String text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** substringBefore(delimiter): the text before the first delimiter, or missing when absent. */
    public static String substringBefore(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }

    /** substringAfter(delimiter): the text after the first delimiter, or missing when absent. */
    public static String substringAfter(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** startsWith(char). */
    public static boolean startsWith(String text, char ch) {
        return kotlin.text.StringsKt.startsWith(text, ch, false);
    }

    /** removeSurrounding(prefix, suffix): the text without both, when it has both. */
    public static String removeSurrounding(String text, char prefix, char suffix) {
        return kotlin.text.StringsKt.removeSurrounding(text, String.valueOf(prefix), String.valueOf(suffix));
    }

    /** removePrefix(prefix): the text without the prefix, when it has it. */
    public static String removePrefix(String text, String prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    /** padStart(length, '0'). */
    public static String padStart(String text, int length) {
        return kotlin.text.StringsKt.padStart(text, length, '0');
    }

    /** take(n): the first n characters. */
    public static String take(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** substringAfterLast(delimiter, missing): the text after the last delimiter, or missing. */
    public static String substringAfterLast(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** truncate: take(n), the first n characters. */
    public static String truncate(String text, int n) {
        return take(text, n);
    }

    /** trim(vararg chars) with one char: the text without that char at either end. */
    public static String trimChar(String text, char ch) {
        return kotlin.text.StringsKt.trim(text, new char[] {ch});
    }

    /** indexOf(other, startIndex, ignoreCase); the mask marks the defaulted arguments. */
    public static int indexOf(String text, String other, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /** trimEnd(char): the text without that character at its end. */
    public static String trimEnd(String text, char trailing) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == trailing) {
            end--;
        }
        return text.substring(0, end);
    }
}
