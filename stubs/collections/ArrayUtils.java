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

    /** Kotlin's copyInto: source[start, end) into destination from destinationOffset. */
    public static long[] copyInto(long[] source, long[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }
}
