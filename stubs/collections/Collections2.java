package collections;

import java.util.List;
import java.util.Set;

/** Stand-in for Kotlin's iterable extensions (kotlin.collections.CollectionsKt) under a renamed name. */
public final class Collections2 {
    private Collections2() {
    }

    public static Set toSet(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    public static boolean containsItem(Iterable iterable, Object element) {
        return kotlin.collections.CollectionsKt.contains(iterable, element);
    }

    public static List distinct(Iterable iterable) {
        return kotlin.collections.CollectionsKt.distinct(iterable);
    }

    /** The first element; throws NoSuchElementException on an empty list. */
    public static Object firstElement(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}
