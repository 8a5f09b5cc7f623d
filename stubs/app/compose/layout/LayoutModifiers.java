package app.compose.layout;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;
import modifiers.Modifiers;

/** Stand-in for the size, height, scale and offset modifiers under the holder name app.compose.layout.LayoutModifiers. */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static AnyModifier fillMaxWidth(Modifier modifier, float fraction) {
        return s.p1_2.c(modifier, fraction);
    }

    public static AnyModifier height(Modifier modifier, float height) {
        return s.p1_2.d(modifier, height);
    }

    public static AnyModifier scale(Modifier modifier, float scale) {
        return Modifiers.with(modifier, "scale", scale);
    }

    /** offset(x, y); the mask marks the defaulted arguments. */
    public static AnyModifier border(float x, float y, int mask, Modifier modifier) {
        return Modifiers.with(modifier, "offset", x, y);
    }
}
