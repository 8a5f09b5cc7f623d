package app.compose.foundation;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;

/** Stand-in for the clip modifier under the holder name app.compose.foundation.Box. */
public final class Box {
    private Box() {
    }

    public static AnyModifier box(Modifier modifier, Object shape) {
        return modifiers.Modifiers.with(modifier, "clip", shape);
    }
}
