package popups;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

/** Stand-in for a popup's window view under a renamed name: added to the window manager, it holds a composition until disposed. */
public class PopupLayout extends FrameLayout {
    public final WindowManager windowManager;
    public runtime.Composition composition;

    public PopupLayout(Context context, WindowManager windowManager) {
        super(context);
        this.windowManager = windowManager;
    }

    public void disposeComposition() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }
}
