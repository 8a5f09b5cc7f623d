package collections;

/** Stand-in for Kotlin's array-to-set helper under the holder name ArrayCollections. */
public final class ArrayCollections {
    private ArrayCollections() {
    }

    public static java.util.Set toSet(Object[] elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }
}
