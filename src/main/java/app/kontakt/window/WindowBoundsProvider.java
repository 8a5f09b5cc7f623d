/*
 * Window size lookups through the platform WindowManager's current window metrics. activityBounds
 * returns the activity's current window bounds. metricsFor pairs the context's current bounds with
 * the display density from its resources. Two separate instances are kept, instance and
 * contextInstance.
 */
package app.kontakt.window;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

import app.window.WindowMetrics;

public final class WindowBoundsProvider implements WindowBoundsSource, WindowMetricsSource {
    public static final WindowBoundsProvider instance = new WindowBoundsProvider();
    public static final WindowBoundsProvider contextInstance = new WindowBoundsProvider();

    @Override // app.kontakt.window.WindowBoundsSource
    public Rect activityBounds(Activity activity) {
        Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        return bounds;
    }

    @Override // app.kontakt.window.WindowMetricsSource
    public WindowMetrics metricsFor(ContextWrapper context, MetricsStrategy strategy) {
        // strategy is only null-checked. The density comes from the context's resources, not from
        // strategy.
        strategy.getClass();
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        float density = context.getResources().getDisplayMetrics().density;
        return new WindowMetrics(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), density);
    }
}
