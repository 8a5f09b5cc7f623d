package app.focus;

import android.view.View;

/**
 * Stand-in for the UI toolkit's focus owner, over a host View: direction 1 moves focus forward, 2
 * backward, as View.FOCUS_FORWARD and FOCUS_BACKWARD do.
 */
public final class FocusNavigatorImpl implements FocusNavigator {
    public final View host;

    public FocusNavigatorImpl(View host) {
        this.host = host;
    }

    /** Returns whether another view took focus. */
    public boolean moveFocus(int direction, boolean force) {
        View focused = host.findFocus();
        int viewDirection = direction == 2 ? View.FOCUS_BACKWARD : View.FOCUS_FORWARD;
        View next = (focused != null ? focused : host).focusSearch(viewDirection);
        return next != null && next.requestFocus(viewDirection);
    }
}
