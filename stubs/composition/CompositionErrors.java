package composition;

/** Stand-in for the Compose runtime's composeImmediateRuntimeError under a renamed name. */
public final class CompositionErrors {
    private CompositionErrors() {
    }

    public static void report(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }
}
