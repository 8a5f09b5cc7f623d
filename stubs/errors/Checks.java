package errors;

/** Stand-in for the Kotlin stdlib's outlined checkNotNull failure under a renamed name. */
public final class Checks {
    private Checks() {
    }

    /** Throws IllegalStateException with the message. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
