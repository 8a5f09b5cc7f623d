package layout;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;
import modifiers.Modifiers;

/**
 * Stand-in for the onGloballyPositioned modifier under the holder name PositionModifiers; the
 * stand-in runtime does not lay out, so the callback is kept on the element and never called.
 */
public final class PositionModifiers {
    private PositionModifiers() {
    }

    public static AnyModifier onPositioned(Modifier modifier, kotlin.jvm.functions.Function1 onPositioned) {
        return Modifiers.with(modifier, "onGloballyPositioned", onPositioned);
    }
}
