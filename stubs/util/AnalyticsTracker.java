package util;

/** Stand-in for the Kotlin compiler's outlined string-template helper under the name AnalyticsTracker. */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    /** Joins the parts in order. */
    public static String concat(Object... parts) {
        return templates.StringTemplates.concat(parts);
    }

    /** One data-class hash step over a list: (hash + list hash) * multiplier. */
    public static int hashList(java.util.List list, int hash, int multiplier) {
        return templates.StringTemplates.hashStep(hash, multiplier, list);
    }

    /** The same list hash step under the name the data classes use. */
    public static int combineHash(java.util.List list, int hash, int multiplier) {
        return hashList(list, hash, multiplier);
    }

    /** put(key, JsonPrimitive(value)) into the members of a JSON object being built; returns the old member. */
    public static Object putPrimitive(String value, java.util.Map map, String key) {
        return map.put(key, xa.n_2.b(value));
    }
}
