package support;

/** Stand-in for the Kotlin compiler's data-class hash helper under a renamed name. */
public final class ObjectSupport {
    private ObjectSupport() {
    }

    /** One data-class hash step with the value first: (hash + value's hash, 0 for null) * multiplier. */
    public static int listHash(Object value, int hash, int multiplier) {
        return templates.StringTemplates.hashStep(hash, multiplier, value);
    }

    /** put(key, JsonPrimitive(value)) into a map of JSON members, as buildJsonObject's put does. */
    public static Object putNested(String value, java.util.Map map, String key) {
        return map.put(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
    }
}
