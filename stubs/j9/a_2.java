package j9;

/** Stand-in for the Kotlin stdlib's top-level helpers (ExceptionsKt, LazyKt) under a renamed name. */
public final class a_2 {
    private a_2() {
    }

    /** addSuppressed: attaches exception to error as suppressed. */
    public static void a(Throwable error, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(error, exception);
    }

    /** lazy(mode, initializer). */
    public static g_2 c(h_2 mode, kotlin.jvm.functions.Function0 initializer) {
        return new g_2(initializer);
    }

    /** first to second: the pair of the two. */
    public static j_2 f(Object first, Object second) {
        return new j_2(first, second);
    }

    /** throwOnFailure: a failed result's exception is thrown. */
    public static void e(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
