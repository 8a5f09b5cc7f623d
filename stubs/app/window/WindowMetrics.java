package app.window;

import android.graphics.Rect;

/** Stand-in for the window library's window metrics under a renamed package: the bounds and the density. */
public final class WindowMetrics {
    public final Rect bounds;
    public final float density;

    public WindowMetrics(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
