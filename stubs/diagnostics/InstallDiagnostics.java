package diagnostics;

/** Stand-in for the profile installer's DiagnosticsCallback under a renamed name. */
public interface InstallDiagnostics {
    void onCompressedProfile();

    void onResultReceived(int code, Object data);
}
