package errors;

/** Stand-in for the Kotlin stdlib's outlined error helpers under a renamed name. */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
