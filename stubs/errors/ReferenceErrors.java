package errors;

/** Stand-in for Kotlin's failed-require helper: throws IllegalArgumentException with the parts joined. */
public final class ReferenceErrors {
    private ReferenceErrors() {
    }

    public static void fail(String first, Object second, String third, Object fourth) {
        throw new IllegalArgumentException(first + second + third + fourth);
    }
}
