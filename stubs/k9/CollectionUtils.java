package k9;

/** Stand-in for Kotlin's collection sizing helper under a renamed name; hands on to collections.CollectionUtils. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return collections.CollectionUtils.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** collectionSizeOrDefault for any value: a collection's size, else the default. */
    public static int sizeOrDefault(Object value, int defaultSize) {
        return value instanceof java.util.Collection ? ((java.util.Collection) value).size() : defaultSize;
    }
}
