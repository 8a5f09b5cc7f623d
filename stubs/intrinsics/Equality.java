package intrinsics;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for the Kotlin runtime's null-safe equality helper (renamed); hands on to Intrinsics. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
