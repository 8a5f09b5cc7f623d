package layout;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;
import modifiers.Modifiers;

/** Stand-in for the offset modifier under the holder name OffsetModifiers. */
public final class OffsetModifiers {
    private OffsetModifiers() {
    }

    public static AnyModifier offset(float x, float y, int mask, Modifier modifier) {
        return Modifiers.with(modifier, "offset", x, y);
    }
}
