package k9;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for kotlin.collections' mapOf under a renamed name. */
public final class MapBuilder {
    private MapBuilder() {
    }

    /** An insertion-ordered map of the pairs. */
    public static Map mapOf(j9.IntRangePair... pairs) {
        Map map = new LinkedHashMap();
        for (j9.IntRangePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
