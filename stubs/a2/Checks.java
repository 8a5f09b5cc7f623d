package a2;

/** Stand-in for a library's precondition helper under a renamed name. */
public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
