package core;

/** Stand-in for Kotlin's result check and addSuppressed under a renamed name; see {@link stdlib.CoroutineSupport}. */
public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(target, suppressed);
    }

    /** throwOnFailure under another name. */
    public static void checkResult(Object result) {
        throwOnFailure(result);
    }
}
