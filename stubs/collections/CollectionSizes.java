package collections;

/** Stand-in for Kotlin's collectionSizeOrDefault under a renamed name; hands on to CollectionUtils. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionUtils.collectionSizeOrDefault(iterable, defaultSize);
    }
}
