package diagnostics;

/** Stand-in for Compose's MutableIntList under a renamed name. */
public final class DiagnosticsStatus extends java.util.ArrayList<Integer> {
}
