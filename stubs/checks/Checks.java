package checks;

/** Stand-in for Kotlin's outlined require failure under the holder name Checks. */
public final class Checks {
    private Checks() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
