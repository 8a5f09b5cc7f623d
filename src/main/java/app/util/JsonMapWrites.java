package app.util;

import java.util.Map;

/**
 * Puts JSON values into the content map of an object under construction.
 */
public final class JsonMapWrites {
    private JsonMapWrites() {
    }

    /** Puts value as a JSON string (or JSON null) under key. */
    public static void putString(String value, Map map, String key) {
        map.put(key, xa.n_2.b(value));
    }
}
