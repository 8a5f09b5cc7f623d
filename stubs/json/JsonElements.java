package json;

/** Stand-in for kotlinx.serialization.json.JsonElementKt's typed views under a readable name. */
public final class JsonElements {
    private JsonElements() {
    }

    /** jsonObject: the element as an object, or IllegalArgumentException. */
    public static JsonMap getAsObject(JsonValue element) {
        xa.y_2 object = xa.n_2.f((xa.m_2) element);
        return object instanceof JsonMap ? (JsonMap) object : new JsonMap(object.d);
    }

    /** jsonPrimitive: the element as a primitive, or IllegalArgumentException. */
    public static xa.d0_2 asPrimitive(JsonValue element) {
        return xa.n_2.g((xa.m_2) element);
    }

    /** jsonObject under the names the config readers use. */
    public static JsonMap parse(JsonValue element) {
        return getAsObject(element);
    }

    public static JsonMap parseJsonObject(JsonValue element) {
        return getAsObject(element);
    }

    /** jsonObject as the map of its members. */
    public static java.util.Map asMap(JsonValue element) {
        return getAsObject(element);
    }

    /** JsonPrimitive(String). */
    public static xa.d0_2 ofString(String value) {
        return xa.n_2.b(value);
    }

    /** JsonPrimitive(Number). */
    public static xa.d0_2 ofNumber(Number value) {
        return xa.n_2.a(value);
    }
}
