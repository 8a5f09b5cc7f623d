package r;

/** Stand-in for the text library's precondition helper under its shortened name. */
public final class b_2 {
    private b_2() {
    }

    /** Throws IllegalArgumentException with the message. */
    public static void c(String message) {
        throw new IllegalArgumentException(message);
    }
}
