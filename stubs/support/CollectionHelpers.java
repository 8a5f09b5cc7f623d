package support;

import java.util.List;

/** Stand-in for the Kotlin stdlib's list builders (buildList, listOf) under a renamed name. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** createListBuilder(): a fresh growable list. */
    public static builders.GrowableList newList() {
        return new builders.GrowableList();
    }

    /** build(): the finished list. */
    public static builders.GrowableList build(builders.GrowableList list) {
        return list;
    }

    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
