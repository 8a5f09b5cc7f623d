package common;

/** Stand-in for the Kotlin compiler's outlined string-template helper under the name AnalyticsTracker. */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    /** Joins the parts in order. */
    public static String concat(Object... parts) {
        return templates.StringTemplates.concat(parts);
    }
}
