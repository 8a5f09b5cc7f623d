package k9;

import java.util.LinkedHashMap;
import java.util.Map;

import j9.Pair;

/** Stand-in for the Kotlin stdlib map builders (MapsKt) under their renamed name. */
public class x_2 {
    /** mapOf(vararg pairs): an insertion-ordered map; a later pair with the same key wins. */
    public static Map U(Pair... pairs) {
        Map map = new LinkedHashMap(Math.max(16, pairs.length * 2));
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** map + other: a copy of map with the entries of other added, other winning. */
    public static Map V(Map map, Map other) {
        Map result = new LinkedHashMap(map);
        result.putAll(other);
        return result;
    }

    /** mapCapacity(expectedSize): the initial capacity that holds that many entries without rehashing. */
    public static int T(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** toMap() of pairs: an insertion-ordered map; a later pair with the same key wins. */
    public static Map X(Iterable pairs) {
        Map map = new LinkedHashMap();
        for (Object item : pairs) {
            j9.j_2 pair = (j9.j_2) item;
            map.put(pair.d, pair.e);
        }
        return map;
    }

    /** mapOf(vararg pairs) for the library's own Pair. */
    public static Map U(kotlin.Pair... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    /** getValue(key): the value, or NoSuchElementException when the key is absent. */
    public static Object S(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    /** mapOf(vararg pairs) for the renamed Pair j_2: an insertion-ordered map; a later pair with the same key wins. */
    public static Map U(j9.j_2... pairs) {
        return X(java.util.Arrays.asList(pairs));
    }
}
