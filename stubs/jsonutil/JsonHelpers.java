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

    /** The object under key, or null when absent or not an object. */
    public static json.JsonMap getObject(json.JsonMap object, String key) {
        Object element = object.get(key);
        if (!(element instanceof xa.y_2)) {
            return null;
        }
        return element instanceof json.JsonMap ? (json.JsonMap) element : new json.JsonMap(((xa.y_2) element).d);
    }

    /** The array under key, or null when absent or not an array. */
    public static xa.e_2 getArray(json.JsonMap object, String key) {
        Object element = object.get(key);
        return element instanceof xa.e_2 ? (xa.e_2) element : null;
    }

    /** The array's objects, in order (a member that is not an object throws); null for a null array. */
    public static java.util.List asIterable(xa.e_2 array) {
        if (array == null) {
            return null;
        }
        java.util.ArrayList objects = new java.util.ArrayList();
        for (Object element : array) {
            objects.add(json.JsonElements.getAsObject((json.JsonValue) element));
        }
        return objects;
    }

    /** The string contents of the array under key, in order; empty when absent. */
    public static java.util.List<String> getStringList(json.JsonMap object, String key) {
        java.util.ArrayList<String> strings = new java.util.ArrayList<>();
        xa.e_2 array = getArray(object, key);
        if (array != null) {
            for (Object element : array) {
                strings.add(xa.n_2.g((xa.m_2) element).a());
            }
        }
        return strings;
    }

    /** The boolean under key; false when absent, null or not true. */
    public static boolean getBoolean(json.JsonMap object, String key) {
        Object element = object.get(key);
        return element instanceof xa.d0_2 && Boolean.TRUE.equals(xa.n_2.d((xa.d0_2) element));
    }

    /** The strings as a JSON array of string primitives. */
    public static json.JsonArray toJsonArray(java.util.List strings) {
        java.util.ArrayList elements = new java.util.ArrayList();
        for (Object value : strings) {
            elements.add(xa.n_2.b((String) value));
        }
        return new json.JsonArray(elements);
    }
}
