package app.util;

/** Stand-in for Kotlin's require helper under the holder name app.util.Preconditions. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
