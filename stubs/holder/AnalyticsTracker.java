package holder;

/** Stand-in for kotlinx-serialization's JSON object builder put under a renamed name. */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    /** put(key, JsonPrimitive(value)) into the members of an object being built; returns the element it replaced. */
    public static Object putString(String value, java.util.Map map, String key) {
        return map.put(key, xa.n_2.b(value));
    }
}
