package u2;

/** Stand-in for the text library's precondition helper under its shortened name. */
public final class a_2 {
    private a_2() {
    }

    /** Throws IllegalArgumentException with the message. */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
