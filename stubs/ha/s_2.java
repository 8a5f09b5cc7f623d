package ha;

/** Stand-in for the Kotlin stdlib's floating-point literal screen (ScreenFloatValueRegEx) under its renamed name. */
public final class s_2 {
    private s_2() {
    }

    /** True when the text is a floating-point literal that Double.parseDouble accepts. */
    public static boolean c0(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text) != null;
    }
}
