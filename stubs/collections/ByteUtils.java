package collections;

import java.util.ArrayList;
import java.util.Set;

/** Stand-in for the Kotlin stdlib's array helpers (ArraysKt, SetsKt) under a renamed name. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** setOf(vararg elements): an insertion-ordered set. */
    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** filterNotNull(): the non-null elements in order. */
    public static ArrayList filterNotNull(Object[] elements) {
        return (ArrayList) kotlin.collections.ArraysKt.filterNotNullTo(elements, new ArrayList());
    }

    /** setOf(vararg elements): a read-only set of the elements in order. */
    public static java.util.Set toSet(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
