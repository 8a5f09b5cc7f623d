package strings;

/** Stand-in for Kotlin's Charsets under a renamed name: DEFAULT is UTF-8. */
public final class TextCharsets {
    public static final java.nio.charset.Charset DEFAULT = java.nio.charset.StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}
