package maps;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for a library's small map helpers. */
public final class MapHelpers {
    private MapHelpers() {
    }

    public static HashMap singleEntryMap(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static Map unmodifiable(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
