package jsonutil;

/** Stand-in for kotlinx.serialization JSON accessors under a renamed name. */
public final class JsonHelpers {
    private JsonHelpers() {
    }

    /** The string content of the key's primitive, or null when absent or not a primitive. */
    public static String getString(json.JsonMap object, String key) {
        Object element = object.get(key);
        return element instanceof xa.d0_2 && !(element instanceof xa.v_2) ? ((xa.d0_2) element).a() : null;
    }
}
