package dispatch;

import android.content.res.Resources;

/**
 * Stand-in for the activity library's system bar style: a night mode (1 light, 2 dark) and the
 * function that tells from the resources whether the bar counts as dark.
 */
public final class SystemBarStyle {
    public final int nightMode;
    public final y9.l_2 detectDarkMode;

    public SystemBarStyle(int nightMode, y9.l_2 detectDarkMode) {
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }

    public boolean isDark(Resources resources) {
        return (Boolean) detectDarkMode.h(resources);
    }
}
