package j9;

/** Stand-in for kotlin.Result's accessors under a renamed name. */
public final class l_2 {
    private l_2() {
    }

    /** exceptionOrNull: the exception of a failed result, or null. */
    public static Throwable a(Object result) {
        return result instanceof k_2 ? ((k_2) result).a : null;
    }
}
