/*
 * Window metrics taken entirely from WindowManager.getCurrentWindowMetrics, density included,
 * rather than from the display metrics in resources. The class serves both as a density strategy
 * and as a metrics source.
 */
package app.kontakt.window;

import android.content.ContextWrapper;
import android.view.WindowManager;

import java.util.Objects;

import app.window.WindowMetrics;

public final class WindowMetricsProvider implements MetricsStrategy, WindowMetricsSource {
    public static final WindowMetricsProvider instance = new WindowMetricsProvider();
    public static final WindowMetricsProvider contextInstance = new WindowMetricsProvider();

    @Override // app.kontakt.window.MetricsStrategy
    public float density(ContextWrapper context) {
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

    @Override // app.kontakt.window.WindowMetricsSource
    public WindowMetrics metricsFor(ContextWrapper context, MetricsStrategy strategy) {
        strategy.getClass();
        // Non-UI contexts go through the application context's WindowManager. For example, a
        // Service context takes that path, while an Activity, as a UI context, uses its own.
        WindowManager windowManager = context.isUiContext() ? context.getSystemService(WindowManager.class) : context.getApplicationContext().getSystemService(WindowManager.class);
        // Bounds and density come from two separate getCurrentWindowMetrics calls.
        return new WindowMetrics(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), windowManager.getCurrentWindowMetrics().getDensity());
    }
}
