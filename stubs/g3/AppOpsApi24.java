package g3;

import android.app.NotificationManager;

/** Stand-in for the compat library's API 24 notification helper under a renamed name. */
public final class AppOpsApi24 {
    private AppOpsApi24() {
    }

    public static boolean areNotificationsEnabled(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }
}
