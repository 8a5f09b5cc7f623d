package h2;

import android.view.View;

/** Stand-in for the UI library's API 30 view helper under its shortened name: h lets the view keep its content-capture importance. */
public final class a_2 {
    private a_2() {
    }

    public static void h(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
