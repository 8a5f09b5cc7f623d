package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in for kotlin.text.Charsets under a renamed name: a (and UTF_8) is UTF-8. */
public final class Charsets {
    public static final Charset a = StandardCharsets.UTF_8;
    public static final Charset UTF_8 = a;

    private Charsets() {
    }
}
