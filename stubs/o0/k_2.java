package o0;

/** Stand-in for the runtime's error helper under its shortened holder name: b throws with the message. */
public final class k_2 {
    private k_2() {
    }

    public static void b(String message) {
        throw new IllegalStateException("Compose runtime internal error: " + message);
    }
}
