package androidx.lifecycle;

/** Stand-in for the Kotlin runtime's outlined throw helpers (renamed). */
public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** A when without a matching branch: throws kotlin.NoWhenBranchMatchedException. */
    public static void throwNoWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** An enum value without a matching branch: throws kotlin.NoWhenBranchMatchedException. */
    public static void throwUnsupported() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
