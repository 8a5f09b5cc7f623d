package shared;

import java.util.Map;

/** Stand-in for the Kotlin compiler's string-template helper and buildJsonObject's put under a renamed name. */
public final class SharedCalls {
    private SharedCalls() {
    }

    /** "$a$b$c". */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** put(key, JsonPrimitive(value)) into the members of a JSON object being built; returns the old member. */
    public static Object putPrimitive(String value, Map map, String key) {
        return map.put(key, xa.n_2.b(value));
    }
}
