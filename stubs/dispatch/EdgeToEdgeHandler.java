/*
 * Applies both bar styles, reading each style's darkness from the view's resources every time it
 * runs.
 */
package dispatch;

import android.app.Activity;
import android.view.View;

/** Stand-in for the activity library's edge-to-edge set-up step: applies both bar styles to the activity's window. */
public final class EdgeToEdgeHandler implements Runnable {
    private final EdgeToEdgeImpl impl;
    private final SystemBarStyle statusBarStyle;
    private final SystemBarStyle navigationBarStyle;
    private final Activity activity;
    private final View view;

    /**
     * kind is taken but never kept.
     */
    public EdgeToEdgeHandler(EdgeToEdgeImpl impl, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
            Activity activity, View view, int kind) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        impl.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view,
                statusBarStyle.isDark(view.getResources()), navigationBarStyle.isDark(view.getResources()));
    }
}
