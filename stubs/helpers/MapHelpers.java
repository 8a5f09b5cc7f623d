package helpers;

import java.util.Map;

/** Stand-in for kotlinx.serialization's JsonObjectBuilder put(key, String) on a plain member map, under a renamed name; see {@link shared.SharedCalls#putPrimitive}. */
public final class MapHelpers {
    private MapHelpers() {
    }

    /** Puts value as a JSON string under key; returns the element it replaced. */
    public static Object putString(String value, Map map, String key) {
        return shared.SharedCalls.putPrimitive(value, map, key);
    }
}
