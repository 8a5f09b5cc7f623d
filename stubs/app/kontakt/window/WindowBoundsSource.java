package app.kontakt.window;

import android.app.Activity;
import android.graphics.Rect;

/** Stand-in for the window library's bounds calculator interface under a renamed name. */
public interface WindowBoundsSource {
    Rect activityBounds(Activity activity);
}
