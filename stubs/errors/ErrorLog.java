package errors;

/** Stand-in for the Kotlin stdlib's outlined error helpers under a renamed name. */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's throwIllegalArgument under a renamed name. */
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
