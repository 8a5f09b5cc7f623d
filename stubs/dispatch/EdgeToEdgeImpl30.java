package dispatch;

import android.view.Window;

/** Stand-in for the activity library's edge-to-edge implementation from API 30. */
public class EdgeToEdgeImpl30 extends EdgeToEdgeImpl29 {
    @Override
    public void adjustCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}
