package strings;

/** Stand-in for Kotlin's String.toIntOrNull under a renamed holder name. */
public final class NumberParsing {
    private NumberParsing() {
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
