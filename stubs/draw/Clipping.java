package draw;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;

/** Stand-in for the clip modifier under the holder name Clipping; see ClipModifiers. */
public final class Clipping {
    private Clipping() {
    }

    public static AnyModifier clip(Modifier modifier, Object shape) {
        return modifiers.Modifiers.with(modifier, "clip", shape);
    }
}
