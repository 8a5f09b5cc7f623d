package collections;

import java.util.Set;

/** Stand-in for the Kotlin stdlib's array helpers (ArraysKt) under a renamed name. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** toSet(): the elements as an insertion-ordered set. */
    public static Set toSet(Object[] elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }
}
