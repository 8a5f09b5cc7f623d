package app.keyboard;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Stand-in for the UI toolkit's keyboard controller of a host View, through InputMethodManager. */
public final class SoftKeyboardImpl implements SoftKeyboard {
    public final View host;

    public SoftKeyboardImpl(View host) {
        this.host = host;
    }

    public void hide() {
        InputMethodManager manager = (InputMethodManager) host.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(host.getWindowToken(), 0);
    }
}
