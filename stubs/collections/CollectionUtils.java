package collections;

/** Stand-in for Kotlin's collection helpers (kotlin.collections.CollectionsKt) under a renamed name. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of a collection, or the default for other iterables. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** The size of a collection, or the default for other iterables. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /**
     * joinToString(separator, prefix, postfix, transform) with Kotlin's default-argument mask: bit 1
     * (or a null separator) gives ", ", bits 2 and 4 an empty prefix and postfix, bit 32 no transform.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, y9.l_2 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 || separator == null ? ", " : separator,
                (mask & 2) != 0 || prefix == null ? "" : prefix, (mask & 4) != 0 || postfix == null ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    public static Object first(java.util.List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** drop(n): the list without its first n elements. */
    public static java.util.List drop(int n, java.util.List list) {
        return kotlin.collections.CollectionsKt.drop(list, n);
    }

    /** listOf(vararg elements): a read-only list of the elements in order. */
    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
