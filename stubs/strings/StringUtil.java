package strings;

/** Stand-in for Kotlin's isBlank under the holder name StringUtil. */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
