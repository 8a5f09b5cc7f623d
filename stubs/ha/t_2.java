package ha;

/** Stand-in for the Kotlin stdlib string comparisons and number parsing (StringsKt) under their renamed name. */
public class t_2 {
    /** equals(other, ignoreCase = true); two nulls are equal. */
    public static boolean d0(String a, String b) {
        return kotlin.text.StringsKt.equals(a, b, true);
    }

    /** replace(oldValue, newValue): every occurrence replaced, case-sensitive. */
    public static String g0(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean h0(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** toIntOrNull(): the decimal value, or null when the text is not a valid int. */
    public static Integer i0(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    /** toLongOrNull(): the decimal value, or null when the text is not a valid long. */
    public static Long j0(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }

    /** repeat(n): the text n times over. */
    public static String f0(String text, int count) {
        return kotlin.text.StringsKt.repeat(text, count);
    }
}
