package compat;

import android.content.res.Configuration;
import android.os.LocaleList;

/** Stand-in for the core library's configuration locale helper under a renamed name. */
public final class LocaleCompat {
    private LocaleCompat() {
    }

    public static void setLocales(Configuration configuration, LocaleList locales) {
        configuration.setLocales(locales);
    }
}
