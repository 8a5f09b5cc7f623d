package drawing;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;
import modifiers.Modifiers;

/** Stand-in for the clip, scale and shadow modifiers under the holder name GraphicsModifiers; nothing is drawn. */
public final class GraphicsModifiers {
    private GraphicsModifiers() {
    }

    public static AnyModifier clip(Modifier modifier, Object shape) {
        return Modifiers.with(modifier, "clip", shape);
    }

    public static AnyModifier scale(Modifier modifier, float scaleX, float scaleY) {
        return Modifiers.with(modifier, "scale", scaleX, scaleY);
    }

    public static AnyModifier shadow(Modifier modifier, Object... args) {
        return Modifiers.with(modifier, "shadow", args);
    }
}
