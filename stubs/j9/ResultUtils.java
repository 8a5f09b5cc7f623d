package j9;

/** Stand-in for kotlin.Result's helpers under a renamed name. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** exceptionOrNull: the exception of a failure, null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
