package app.kontakt.window;

import android.content.ContextWrapper;

import app.window.WindowMetrics;

/** Stand-in for the window library's metrics calculator interface under a renamed name. */
public interface WindowMetricsSource {
    WindowMetrics metricsFor(ContextWrapper context, MetricsStrategy strategy);
}
