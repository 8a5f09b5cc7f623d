package t;

/** Stand-in for the layout library's argument check under a readable name; see a_2. */
public final class Preconditions extends a_2 {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        a(message);
    }
}
