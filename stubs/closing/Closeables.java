package closing;

import java.io.Closeable;

/** Stand-in for kotlin.io.CloseableKt.closeFinally under a renamed name. */
public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
