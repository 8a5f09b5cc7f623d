package dispatch;

import android.view.Window;

/** Stand-in for the activity library's edge-to-edge implementation from API 28. */
public class EdgeToEdgeImpl28 extends EdgeToEdgeImpl26 {
    @Override
    public void adjustCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = 1;
    }
}
