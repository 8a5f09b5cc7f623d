package collections;

import java.util.Map;

/** Stand-in for the Kotlin stdlib's map accessors (MapsKt) under a renamed name. */
public final class Maps {
    private Maps() {
    }

    /** getValue(key): the value for key; NoSuchElementException when the map has none. */
    public static Object getValue(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
