package k9;

import java.util.Set;

/** Stand-in for Kotlin's array-to-set conversion (kotlin.collections.ArraysKt) under a renamed name. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** The elements as a set, in array order. */
    public static Set toSet(Object[] elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }

    /** asList(): a fixed-size list view of the array. */
    public static java.util.List asList(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }
}
