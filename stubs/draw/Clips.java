package draw;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;

/** Stand-in for the clip modifier under the holder name Clips; see Clipping. */
public final class Clips {
    private Clips() {
    }

    public static AnyModifier clip(Modifier modifier, Object shape) {
        return Clipping.clip(modifier, shape);
    }
}
