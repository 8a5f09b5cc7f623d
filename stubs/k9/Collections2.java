package k9;

import java.util.List;

/** Stand-in for Kotlin's iterable extensions (kotlin.collections.CollectionsKt) under a renamed name. */
public final class Collections2 {
    private Collections2() {
    }

    /** All elements but the first count. */
    public static List drop(int count, Iterable iterable) {
        return kotlin.collections.CollectionsKt.drop(iterable, count);
    }
}
