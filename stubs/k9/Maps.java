package k9;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Kotlin's mapOf(vararg pairs) under a renamed name. */
public final class Maps {
    private Maps() {
    }

    /** The pairs as a map in their order; a later pair with the same key wins. */
    public static Map mapOf(j9.IntRangePair... pairs) {
        LinkedHashMap map = new LinkedHashMap<>();
        for (j9.IntRangePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
