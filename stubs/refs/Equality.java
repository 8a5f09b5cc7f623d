package refs;

/** Stand-in for the Kotlin runtime's null-safe equality under another renamed name. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return z9.j_2.a(first, second);
    }
}
