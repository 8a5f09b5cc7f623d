/*
 * Runs one of two settings actions through the stored callback, choosing which one from kind each
 * time it is invoked.
 */
package app.vpn.ui;

import androidx.lifecycle.x0_2;
import j9.y_2;
import y9.a_2;
import y9.l_2;

public final class ThemeLambda implements functions.Action0 {
    public final l_2 callback;
    public final KontaktUiState settings;
    public final int kind;

    public ThemeLambda(l_2 callback, KontaktUiState settings, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.settings = settings;
    }

    @Override
    public final Object b() {
        ThemeMode themeMode;
        // kind 0 sends the negation of quietModeEnabled to the callback, and any other kind sends
        // the ThemeMode matching the stored appThemeMode.
        switch (kind) {
            default:
                // maps the stored theme by ordinal: 0 light, 1 dark, 2 auto
                switch (settings.appThemeMode.ordinal()) {
                    case 0:
                        themeMode = ThemeMode.Light;
                        break;
                    case 1:
                        themeMode = ThemeMode.Dark;
                        break;
                    case 2:
                        themeMode = ThemeMode.Auto;
                        break;
                    // An ordinal outside 0 to 2 calls x0_2.n and returns null without invoking the
                    // callback, unlike the y_2.a that the other paths return.
                    default:
                        x0_2.n();
                        return null;
                }
                callback.h(themeMode);
                return y_2.a;
            case 0:
                Boolean toggled = !settings.quietModeEnabled;
                callback.h(toggled);
                return y_2.a;
        }
    }
}
