package core;

/** Stand-in for kotlin.ResultKt.throwOnFailure under a renamed name. */
public final class FailureChecks {
    private FailureChecks() {
    }

    /** Throws the exception of a failed result; a value passes. */
    public static void throwOnFailure(Object result) throws Throwable {
        Throwable exception = Results.exceptionOrNull(result);
        if (exception != null) {
            throw exception;
        }
    }
}
