package app.locale;

/** Stand-in for the UI toolkit's platform locale source. */
public interface LocaleProvider {
    AppLocaleList currentLocales();
}
