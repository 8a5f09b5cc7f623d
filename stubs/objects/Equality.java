package objects;

/** Stand-in for Kotlin's null-safe equality (Intrinsics.areEqual) under another renamed name. */
public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
