package stdlib;

/** Stand-in for Kotlin's coroutine result check (kotlin.ResultKt.throwOnFailure) under a renamed name. */
public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    /** Throws the failure a resumed coroutine was given, if it was given one. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
