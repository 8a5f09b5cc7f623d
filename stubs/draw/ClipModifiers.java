package draw;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;
import modifiers.Modifiers;

/** Stand-in for the clip modifier under the holder name ClipModifiers. */
public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static AnyModifier clip(Modifier modifier, Object shape) {
        return Modifiers.with(modifier, "clip", shape);
    }
}
