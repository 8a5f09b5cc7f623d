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

    /** listOf(elements): a read-only list of the array's elements. */
    public static java.util.List toList(Object[] elements) {
        return kotlin.collections.ArraysKt.toList(elements);
    }

    /** fill(value, fromIndex, toIndex) on an array. */
    public static void fill(int fromIndex, int toIndex, Object value, Object[] array) {
        java.util.Arrays.fill(array, fromIndex, toIndex, value);
    }
}
