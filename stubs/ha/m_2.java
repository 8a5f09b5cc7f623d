package ha;

import java.util.List;

/** Stand-in for the Kotlin stdlib string helpers (StringsKt) under their renamed name. */
public class m_2 {
    /** trim(): the text without leading and trailing whitespace. */
    public static CharSequence J0(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    /** isBlank(): empty or whitespace only. */
    public static boolean s0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** contains(other, ignoreCase). */
    public static boolean k0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** substringAfter(delimiter): the text after the first delimiter, or missing when absent. */
    public static String E0(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    /** substringAfter(delimiter): the text after the first delimiter, or missing when absent. */
    public static String F0(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    /** substringAfterLast(delimiter): the text after the last delimiter, or missing when absent. */
    public static String G0(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** substringBefore(delimiter): the text before the first delimiter, or missing when absent. */
    public static String H0(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }

    /** take(n): the first n characters. */
    public static String I0(String text, int count) {
        return kotlin.text.StringsKt.take(text, count);
    }

    /** trim(chars): the text without the given characters at either end. */
    public static String K0(String text, char... chars) {
        return kotlin.text.StringsKt.trim(text, chars);
    }

    /** indexOf(char, startIndex): the first index of ch from startIndex, or -1. */
    public static int p0(CharSequence text, char ch, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(text, ch, startIndex, false);
    }

    /** lastIndexOf(char): the last index of ch, or -1. */
    public static int u0(CharSequence text, char ch) {
        return kotlin.text.StringsKt.lastIndexOf(text, ch, text.length() - 1, false);
    }

    /** contains(char): whether the text holds ch. */
    public static boolean l0(CharSequence text, char ch) {
        return kotlin.text.StringsKt.contains(text, ch, false);
    }

    /** padStart(length, '0'): the text with zeros in front up to length characters. */
    public static String w0(String text, int length) {
        return kotlin.text.StringsKt.padStart(text, length, '0');
    }

    /** split(delimiters): the parts between the delimiters, empty parts included. */
    public static java.util.List B0(String text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** removePrefix: the text without the prefix when it starts with it. */
    public static String y0(String text, String prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    /** drop: the text without its first count characters. */
    public static String m0(String text, int count) {
        return kotlin.text.StringsKt.drop(text, count);
    }

    /** split(delimiters): the parts between any of the delimiter characters. */
    public static List B0(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** split(delimiters, ignoreCase = false, limit = 0) with string delimiters. */
    public static List C0(CharSequence text, String[] delimiters, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** indexOfAny(chars, startIndex, ignoreCase): the first index at or after startIndex of any of the chars, or -1. */
    public static int r0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** indexOf(other, startIndex, ignoreCase) with the default-argument mask. */
    public static int q0(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
}
