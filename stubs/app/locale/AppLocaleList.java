package app.locale;

import java.util.List;

/** Stand-in for the UI toolkit's list of locales, in preference order. */
public final class AppLocaleList {
    public final List<AppLocale> locales;

    public AppLocaleList(List<AppLocale> locales) {
        this.locales = locales;
    }

    /** The first locale; the list must not be empty. */
    public AppLocale first() {
        return locales.get(0);
    }
}
