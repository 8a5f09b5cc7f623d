package z3;

/** Stand-in for the emoji library's entry point under a renamed holder: isSupported is isConfigured (see diagnostics.DiagnosticsStatus). */
public final class Capabilities {
    private Capabilities() {
    }

    public static boolean isSupported() {
        return diagnostics.DiagnosticsStatus.isReady();
    }
}
