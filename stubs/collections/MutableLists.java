package collections;

import java.util.Collection;

/** Stand-in for Kotlin's MutableCollection.addAll(Iterable) (CollectionsKt) under a renamed name. */
public final class MutableLists {
    private MutableLists() {
    }

    public static boolean addAll(Collection target, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }

    /** addAll: appends the elements to the target. */
    public static boolean addAllInto(Collection target, Iterable elements) {
        return addAll(target, elements);
    }
}
