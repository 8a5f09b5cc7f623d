package core;

/** Stand-in for kotlin.Result's accessors under a renamed name. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** The exception of a failed result, or null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        return Results.exceptionOrNull(result);
    }
}
