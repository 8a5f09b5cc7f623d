package t;

/** Stand-in for the layout library's argument check under its shortened holder name: a throws with the message. */
public class a_2 {
    protected a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
