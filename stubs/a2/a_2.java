package a2;

/** Stand-in for the UI's internal checks under their shortened holder name: b throws IllegalStateException with the message. */
public final class a_2 {
    private a_2() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
