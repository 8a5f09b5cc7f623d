package layout;

import modifiers.AnyModifier;
import modifiers.Modifiers;

/** Stand-in for onGloballyPositioned under a renamed holder: the callback is kept as a named element; nothing is laid out. */
public final class PositionModifiers {
    private PositionModifiers() {
    }

    public static AnyModifier onPositioned(androidx.compose.ui.Modifier receiver, Object callback) {
        return Modifiers.with(receiver, "onGloballyPositioned", callback);
    }
}
