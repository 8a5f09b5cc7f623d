package ui;

import app.vpn.ui.ThemeMode;

import java.util.Locale;

/** The stored key of a theme mode (pref kontakt-settings/app-theme-mode) and back. */
public final class ThemeModeParser {
    private ThemeModeParser() {
    }

    /** The mode a stored key names, or null for a missing or unknown key. */
    public static ThemeMode fromKey(String key) {
        if (key == null) {
            return null;
        }
        for (ThemeMode mode : ThemeMode.values()) {
            if (keyOf(mode).equals(key.trim().toLowerCase(Locale.US))) {
                return mode;
            }
        }
        return null;
    }

    /** The key a mode is stored under: auto, light or dark. */
    public static String keyOf(ThemeMode mode) {
        return mode.name().toLowerCase(Locale.US);
    }
}
