package dispatch;

import android.view.View;
import android.view.Window;

/** Stand-in for the activity library's edge-to-edge implementation per API level. */
public interface EdgeToEdgeImpl {
    /** Lays the window out behind the system bars, with bar icons light or dark by style. */
    void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);

    /** Lets the content reach into a display cutout where the level allows it. */
    void adjustCutoutMode(Window window);
}
