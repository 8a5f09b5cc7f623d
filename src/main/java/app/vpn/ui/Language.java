/*
 * Two language constants. The constructor sets each one's short tag, full locale string and region
 * code once.
 */
package app.vpn.ui;

public enum Language {
    Russian("ru", "ru-RU", "RU"),
    English("en", "en-US", "EN");

    public final String locale;
    public final String region;

    public static final SubscriptionFetcher Companion = SubscriptionFetcher.INSTANCE;

    Language(String tag, String locale, String region) {
        this.tag = tag;
        this.locale = locale;
        this.region = region;
    }

    public final String tag;
}
