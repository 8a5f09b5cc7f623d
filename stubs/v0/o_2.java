package v0;

import java.io.Closeable;

/** Stand-in for kotlin.io.CloseableKt under its renamed name: closeFinally. */
public class o_2 {
    /** Closes the resource; a failure while closing after an earlier failure is added to it as suppressed. */
    public static void g(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
