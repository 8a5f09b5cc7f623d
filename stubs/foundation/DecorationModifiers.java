package foundation;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;
import modifiers.Modifiers;

/** Stand-in for the background and border modifiers under the holder name DecorationModifiers; nothing is drawn. */
public final class DecorationModifiers {
    private DecorationModifiers() {
    }

    public static AnyModifier background(Modifier modifier, Object brush, Object shape, int mask) {
        return Modifiers.with(modifier, "background", brush, shape);
    }

    public static AnyModifier border(Modifier modifier, Object... args) {
        return Modifiers.with(modifier, "border", args);
    }

    public static StrokeSpec borderStroke(float width, long color) {
        return new StrokeSpec(width, color);
    }
}
