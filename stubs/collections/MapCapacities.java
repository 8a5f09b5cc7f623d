package collections;

/** Stand-in for Kotlin's map sizing helper (kotlin.collections.MapsKt.mapCapacity) under a renamed name. */
public final class MapCapacities {
    private MapCapacities() {
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
