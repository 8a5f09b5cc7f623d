package strings;

/** Stand-in for Kotlin's string checks (kotlin.text.StringsKt) under a renamed name. */
public final class StringUtils {
    private StringUtils() {
    }

    /** isBlank(): empty or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
