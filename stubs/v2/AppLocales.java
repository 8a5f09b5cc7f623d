package v2;

import java.util.Collections;
import java.util.Locale;

/** Stand-in for Compose's platform locale source under a renamed name. */
public final class AppLocales {
    public static final Platform platform = new Platform();

    private AppLocales() {
    }

    public static final class Platform {
        /** The platform's current locales: here the default locale. */
        public app.locale.AppLocaleList current() {
            return new app.locale.AppLocaleList(Collections.singletonList(new app.locale.AppLocale(Locale.getDefault())));
        }
    }
}
