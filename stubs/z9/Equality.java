package z9;

/** Stand-in for Kotlin's null-safe equality (kotlin.jvm.internal.Intrinsics) under a renamed name. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
