package io;

/** Stand-in for Kotlin's OutputStream text writing under a renamed name. */
public final class StreamWriters {
    private StreamWriters() {
    }

    public static void writeText(java.io.OutputStream stream, String text, java.nio.charset.Charset charset) throws java.io.IOException {
        stream.write(text.getBytes(charset));
    }
}
