package files;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

/** Stand-in for the Kotlin stdlib's write-text helper under a renamed name: the text's bytes in the charset. */
public final class FileUtils {
    private FileUtils() {
    }

    public static void writeText(OutputStream out, String text, Charset charset) throws IOException {
        out.write(text.getBytes(charset));
    }
}
