package graphics;

/** Stand-in for Compose graphics' precondition helper under a renamed name. */
public final class GraphicsErrors {
    private GraphicsErrors() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
