package util;

/** Stand-in for the Kotlin stdlib's outlined error-raising helper under a renamed name; reached only after Checks.report has thrown. */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void raise() {
        throw new IllegalStateException();
    }
}
