package collections;

/** Stand-in for Kotlin's firstOrNull under the holder name ListUtil. */
public final class ListUtil {
    private ListUtil() {
    }

    public static Object firstOrNull(java.util.List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
