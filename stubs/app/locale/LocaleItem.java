package app.locale;

/** Stand-in for Compose's Locale under a renamed name: the platform locale. */
public final class LocaleItem {
    public final java.util.Locale locale;

    public LocaleItem(java.util.Locale locale) {
        this.locale = locale;
    }
}
