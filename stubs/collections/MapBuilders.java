package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import tuples.KeyValue;

/** Stand-in for Kotlin's mapOf(vararg pairs) under another renamed name: keeps the pairs' order. */
public final class MapBuilders {
    private MapBuilders() {
    }

    public static Map ofPairs(KeyValue... pairs) {
        Map map = new LinkedHashMap<>();
        for (KeyValue pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
