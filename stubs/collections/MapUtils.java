package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import stdlib.IntRangePair;

/** Stand-in for Kotlin's mapOf(vararg pairs) under a renamed name: keeps the pairs' order. */
public final class MapUtils {
    private MapUtils() {
    }

    public static Map of(IntRangePair... pairs) {
        Map map = new LinkedHashMap<>();
        for (IntRangePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** The same map from key-value pairs. */
    public static Map mapOf(results.KeyValuePair... pairs) {
        Map map = new LinkedHashMap<>();
        for (results.KeyValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** The same map from pairs under another name. */
    public static Map mapOf(core.ValuePair... pairs) {
        Map map = new LinkedHashMap<>();
        for (core.ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** mapOf(vararg pairs), insertion-ordered. */
    public static Map mapOf(base.IntRangePair... pairs) {
        Map map = new LinkedHashMap<>();
        putAll((LinkedHashMap) map, pairs);
        return map;
    }

    /** map + other, other winning. */
    public static Map plus(Map map, Map other) {
        Map result = new LinkedHashMap<>(map);
        result.putAll(other);
        return result;
    }

    /** mapCapacity(expectedSize). */
    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static void putAll(LinkedHashMap map, base.IntRangePair[] pairs) {
        for (base.IntRangePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    /** mapCapacity(expectedSize): the initial capacity that holds that many entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
