package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in for kotlin.text.Charsets under a renamed name: a is UTF-8. */
public final class Charsets {
    public static final Charset a = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
