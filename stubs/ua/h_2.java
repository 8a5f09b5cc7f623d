package ua;

/**
 * Stand-in for kotlinx.serialization.json.JsonKt: {@link #a} is the {@code Json { }} builder
 * function.
 */
public final class h_2 {
    private h_2() {
    }

    /** Runs {@code configure} on fresh options and returns a Json instance made with them. */
    public static xa.c_2 a(kotlin.jvm.functions.Function1 configure) {
        xa.i_2 options = new xa.i_2();
        configure.invoke(options);
        return new xa.c_2(options);
    }

    /** closeFinally: closes the resource; a failure while closing after an earlier one is added to it as suppressed. */
    public static void b(AutoCloseable resource, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause);
    }
}
