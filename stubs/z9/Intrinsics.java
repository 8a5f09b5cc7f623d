package z9;

/** Stand-in for the Kotlin runtime's Intrinsics; hands on to j_2. */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** Null-safe equality. */
    public static boolean a(Object first, Object second) {
        return j_2.a(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return j_2.a(first, second);
    }
}
