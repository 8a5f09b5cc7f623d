package core;

/** Stand-in for kotlin.Result's accessors under a renamed name. */
public final class Results {
    private Results() {
    }

    /** The exception of a failed result (j9.k_2 or one of its other names), or null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof j9.k_2 ? ((j9.k_2) result).a : null;
    }
}
