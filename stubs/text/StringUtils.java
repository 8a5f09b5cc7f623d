package text;

/** Stand-in for Kotlin's string helpers (kotlin.text.StringsKt) under a renamed name. */
public final class StringUtils {
    private StringUtils() {
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
