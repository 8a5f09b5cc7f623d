package nodes;

/** Stand-in for Compose UI's internal error helper under a renamed name. */
public final class NodeErrors {
    private NodeErrors() {
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
