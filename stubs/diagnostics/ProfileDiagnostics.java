package diagnostics;

/** Stand-in for the profile installer's DiagnosticsCallback under another renamed name; hands on to {@link InstallDiagnostics}. */
public interface ProfileDiagnostics extends InstallDiagnostics {
    void logCompressedDiagnostic();

    void logResultCode(int code, Object data);

    @Override
    default void onCompressedProfile() {
        logCompressedDiagnostic();
    }

    @Override
    default void onResultReceived(int code, Object data) {
        logResultCode(code, data);
    }
}
