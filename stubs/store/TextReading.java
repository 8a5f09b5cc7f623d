package store;

import java.io.Reader;

/** Stand-in for Kotlin's Reader.readText under a renamed name. */
public final class TextReading {
    private TextReading() {
    }

    public static String readText(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
