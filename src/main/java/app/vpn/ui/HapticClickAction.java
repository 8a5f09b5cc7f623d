/*
 * Wraps a view and a y9.a_2 action. Each call to b() asks the view for haptic feedback and then
 * runs the action, whatever variant was given to the constructor.
 */
package app.vpn.ui;

import android.view.View;

public final class HapticClickAction implements functions.Action0 {
    public final int variant;
    public final y9.a_2 action;
    public final View view;

    public HapticClickAction(View view, y9.a_2 action, int variant) {
        this.variant = variant;
        this.view = view;
        this.action = action;
    }

    @Override
    public final Object b() {
        int variant = this.variant;
        y9.a_2 action = this.action;
        View view = this.view;
        // Both variants give the same haptic click before running the action.
        switch (variant) {
            case 0:
                // Feedback is requested before the action runs, so the click is felt even if the
                // action then throws or changes the view.
                view.performHapticFeedback(1);
                action.b();
                break;
            default:
                view.performHapticFeedback(1);
                action.b();
                break;
        }
        return j9.y_2.a;
    }
}
