package collections;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Kotlin's mapOf(vararg pairs) under the holder name PairUtils. */
public final class PairUtils {
    private PairUtils() {
    }

    public static Map mapOf(core.Pair... pairs) {
        Map map = new LinkedHashMap();
        for (core.Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
