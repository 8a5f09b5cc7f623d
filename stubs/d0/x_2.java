package d0;

import android.app.ActivityOptions;

/** Stand-in for the core library's activity options helper under a shortened name: f allows a background activity start. */
public final class x_2 {
    private x_2() {
    }

    public static ActivityOptions f(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
