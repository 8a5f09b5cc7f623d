package g3;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** Stand-in for the UI library's API 29 view helper under its shortened name: a is the view's content-capture session. */
public final class j_2 {
    private j_2() {
    }

    public static ContentCaptureSession a(View view) {
        return view.getContentCaptureSession();
    }
}
