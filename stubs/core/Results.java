package core;

/** Stand-in for kotlin.Result's accessors under a renamed name. */
public final class Results {
    private Results() {
    }

    /** The exception of a failed result, or null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
