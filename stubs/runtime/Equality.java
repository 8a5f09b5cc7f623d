package runtime;

/** Stand-in for the Kotlin runtime's Intrinsics under the name Equality. */
public final class Equality {
    private Equality() {
    }

    /** Throws as Kotlin does when a lateinit property is read before it is set. */
    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** Null-safe equality, as Intrinsics.areEqual. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedProperty(String propertyName) {
        throwUninitialized(propertyName);
    }
}
