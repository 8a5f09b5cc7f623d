package z9;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for the Kotlin runtime's Intrinsics under a one-letter name: a = areEqual. */
public final class j_2 {
    private j_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** throwUninitializedPropertyAccessException: a lateinit property read before it was set. */
    public static void e(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
