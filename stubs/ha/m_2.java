package ha;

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
}
