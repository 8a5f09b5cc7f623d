package q3;

import android.view.inputmethod.EditorInfo;

/** Stand-in for the compat library's API 35 stylus handwriting helper under a renamed name. */
public final class StylusHandwritingApi35 {
    private StylusHandwritingApi35() {
    }

    public static void apply(EditorInfo editorInfo, boolean enabled) {
        editorInfo.setStylusHandwritingEnabled(enabled);
    }
}
