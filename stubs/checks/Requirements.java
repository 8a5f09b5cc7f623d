package checks;

/** Stand-in for Compose's outlined IllegalArgumentException throw under a renamed name. */
public final class Requirements {
    private Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
