package app.vpn.ui;

/**
 * The app's colour theme choice, stored in the settings and cycled by the Settings theme row
 * (Auto, then Light, then Dark). displayName is the Russian label the screens translate.
 */
public enum ThemeMode {
    Auto("Авто"),
    Light("Светлая"),
    Dark("Тёмная");

    public final String displayName;

    ThemeMode(String displayName) {
        this.displayName = displayName;
    }

    /** Whether the dark scheme applies: Auto follows the system, Light and Dark are fixed. */
    public final boolean isDark(boolean systemDark) {
        return this == Auto ? systemDark : this == Dark;
    }

    /** Same as isDark. */
    public final boolean resolve(boolean systemDark) {
        return isDark(systemDark);
    }
}
