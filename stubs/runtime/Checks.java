package runtime;

/** Stand-in for the Kotlin runtime's Intrinsics under the name Checks; hands on to z9.j_2. */
public final class Checks {
    private Checks() {
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object first, Object second) {
        return z9.j_2.a(first, second);
    }
}
