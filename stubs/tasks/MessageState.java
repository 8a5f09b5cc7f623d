package tasks;

import android.view.ActionMode;

/**
 * Stand-in for the action mode controller's lambdas under a renamed name: kind 0 runs a task of its
 * state observer on the view's thread, kind 1 (a state the menu read changed) refreshes the mode's
 * menu, kind 2 (the text moved) refreshes its content rect.
 */
public class MessageState implements kotlin.jvm.functions.Function1 {
    public final ActionModeController controller;
    public final int kind;

    public MessageState(ActionModeController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        ActionMode mode = controller.actionMode;
        if (kind == 0) {
            kotlin.jvm.functions.Function0 task = (kotlin.jvm.functions.Function0) argument;
            controller.view.post(task::invoke);
        } else if (mode != null && kind == 1) {
            mode.invalidate();
        } else if (mode != null) {
            mode.invalidateContentRect();
        }
        return kotlin.Unit.INSTANCE;
    }
}
