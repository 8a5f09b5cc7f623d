package k9;

/** Stand-in for the Kotlin stdlib iterable helpers (CollectionsKt__IterablesKt) under their renamed name. */
public final class n_2 {
    private n_2() {
    }

    /** collectionSizeOrDefault: the size of a collection, or the default for other iterables. */
    public static int Z(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
