package streams;

import java.io.Closeable;

/** Stand-in for Kotlin's closeFinally (kotlin.io.CloseableKt) under a renamed name. */
public final class Closeables {
    private Closeables() {
    }

    /** Closes the resource, adding a close failure to cause as suppressed. */
    public static void closeSuppressed(Closeable resource, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(resource, cause);
    }
}
