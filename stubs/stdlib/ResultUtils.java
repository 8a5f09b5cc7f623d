package stdlib;

/** Stand-in for kotlin.Result.exceptionOrNull under a renamed name. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** The exception of a Failure, null for any other value. */
    public static Throwable exceptionOf(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
