package ioutil;

import java.io.Closeable;

/** Stand-in for Kotlin's closeFinally (use's close step) under a renamed name. */
public final class CloseableSupport {
    private CloseableSupport() {
    }

    /** Closes the resource; a close failure is added to cause when there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
