package ha;

/** Stand-in for Kotlin's number parsing of strings (kotlin.text.StringsKt) under a renamed name. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The decimal long the text holds, or null. */
    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }

    /** isBlank(): empty or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
