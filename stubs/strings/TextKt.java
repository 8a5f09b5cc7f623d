package strings;

/** Stand-in for Kotlin's string replace (kotlin.text.StringsKt) under a renamed name. */
public final class TextKt {
    private TextKt() {
    }

    /** replace(old, new): every occurrence of the literal text, case-sensitive. */
    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    /** The decimal int the text holds, or null. */
    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
