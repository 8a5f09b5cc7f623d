package xa;

/**
 * Stand-in for kotlinx.serialization.json.JsonElementKt: primitive factories and the typed
 * views of an element.
 */
public final class n_2 {
    /** Stand-in for the JsonNull serializer's descriptor that the file facade holds. */
    public static final wa.v_2 a = new wa.v_2("kotlinx.serialization.json.JsonNull");

    private n_2() {
    }

    /** A number primitive, or JSON null for null. */
    public static d0_2 a(Number value) {
        return value == null ? v_2.INSTANCE : new s_2(value, false);
    }

    /** A string primitive, or JSON null for null. */
    public static d0_2 b(String value) {
        return value == null ? v_2.INSTANCE : new s_2(value, true);
    }

    /** booleanOrNull: "true" or "false" in any case, else null. */
    public static Boolean d(d0_2 primitive) {
        String content = primitive.a();
        if (content.equalsIgnoreCase("true")) {
            return Boolean.TRUE;
        }
        if (content.equalsIgnoreCase("false")) {
            return Boolean.FALSE;
        }
        return null;
    }

    /** intOrNull: the content as a whole number within int range, else null. */
    public static Integer e(d0_2 primitive) {
        Long value = parseLong(primitive);
        if (value == null || value < Integer.MIN_VALUE || value > Integer.MAX_VALUE) {
            return null;
        }
        return value.intValue();
    }

    /** jsonObject: the element as an object, or IllegalArgumentException. */
    public static y_2 f(m_2 element) {
        if (element instanceof y_2) {
            return (y_2) element;
        }
        throw new IllegalArgumentException("Element " + kind(element) + " is not a JsonObject");
    }

    /** jsonPrimitive: the element as a primitive, or IllegalArgumentException. */
    public static d0_2 g(m_2 element) {
        if (element instanceof d0_2) {
            return (d0_2) element;
        }
        throw new IllegalArgumentException("Element " + kind(element) + " is not a JsonPrimitive");
    }

    /** long: the content as a whole number; anything else throws {@link ya.i_2}. */
    public static long h(d0_2 primitive) {
        Long value = parseLong(primitive);
        if (value == null) {
            throw new ya.i_2("Failed to parse literal '" + primitive.a() + "' as a long value");
        }
        return value;
    }

    private static Long parseLong(d0_2 primitive) {
        if (primitive instanceof v_2) {
            return null;
        }
        try {
            return Long.parseLong(primitive.a());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String kind(m_2 element) {
        return element == null ? "null" : element.getClass().getSimpleName();
    }
}
