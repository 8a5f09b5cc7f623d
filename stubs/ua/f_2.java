package ua;

import java.util.List;

/** Stand-in for Kotlin's distinct() (CollectionsKt) under a renamed name: d keeps the first of each element. */
public final class f_2 {
    private f_2() {
    }

    public static List d(Iterable iterable) {
        return kotlin.collections.CollectionsKt.distinct(iterable);
    }
}
