package metrics;

/** Stand-in for a Compose collection factory under a renamed name. */
public final class LayoutMetrics {
    private LayoutMetrics() {
    }

    /** The values collected so far, as an immutable list. */
    public static java.util.List of(diagnostics.DiagnosticsStatus values) {
        return java.util.Collections.unmodifiableList(new java.util.ArrayList<>(values));
    }
}
