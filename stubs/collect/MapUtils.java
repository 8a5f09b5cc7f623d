package collect;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the Kotlin stdlib's toMap() of pairs (MapsKt) under a renamed name. */
public final class MapUtils {
    private MapUtils() {
    }

    /** An insertion-ordered map of the pairs; a later pair with the same key wins. */
    public static Map toMap(Iterable pairs) {
        Map map = new LinkedHashMap();
        for (Object item : pairs) {
            core.ValuePair pair = (core.ValuePair) item;
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
