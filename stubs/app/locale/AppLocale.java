package app.locale;

import java.util.Locale;

/** Stand-in for the UI toolkit's locale wrapper. */
public final class AppLocale {
    public final Locale platformLocale;

    public AppLocale(Locale platformLocale) {
        this.platformLocale = platformLocale;
    }
}
