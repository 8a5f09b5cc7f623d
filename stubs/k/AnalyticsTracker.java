package k;

/** Stand-in for an outlined data-class hashCode helper under a renamed name. */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    /** (hash + value.hashCode()) * multiplier; value must be non-null. */
    public static int mixHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Joins the parts in order. */
    public static String concat(Object... parts) {
        return templates.StringTemplates.concat(parts);
    }
}
