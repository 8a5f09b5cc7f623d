package window;

import android.view.Window;

/** Stand-in for the activity library's edge-to-edge step from API 29: the system bars get no contrast scrim. */
public final class WindowHelper {
    private WindowHelper() {
    }

    public static void configureWindow(Window window) {
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
