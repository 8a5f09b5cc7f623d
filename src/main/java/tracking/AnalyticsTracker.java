package tracking;

/** The shared logging helpers under another package name; see {@link analytics.AnalyticsTracker}. */
public class AnalyticsTracker extends analytics.AnalyticsTracker {
}
