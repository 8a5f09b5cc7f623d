package ha;

/** Stand-in for the Kotlin stdlib string comparisons (StringsKt__StringsJVMKt) under their renamed name. */
public class t_2 {
    /** equals(other, ignoreCase = true); two nulls are equal. */
    public static boolean d0(String a, String b) {
        return kotlin.text.StringsKt.equals(a, b, true);
    }

    /** replace(oldValue, newValue): every occurrence replaced, case-sensitive. */
    public static String g0(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
