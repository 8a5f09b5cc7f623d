package h2;

import android.view.inputmethod.EditorInfo;

/** Stand-in for the compat library's API 30 editor-info helper under a renamed name. */
public final class EditorInfoApi30 {
    private EditorInfoApi30() {
    }

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence text) {
        editorInfo.setInitialSurroundingSubText(text, 0);
    }
}
