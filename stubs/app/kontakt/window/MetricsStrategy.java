package app.kontakt.window;

import android.content.ContextWrapper;

/** Stand-in for the window library's density source interface under a renamed name. */
public interface MetricsStrategy {
    float density(ContextWrapper context);
}
