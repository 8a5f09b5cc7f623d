package drawing;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;
import modifiers.Modifiers;

/** Stand-in for the border and background helpers under the holder name Borders. */
public final class Borders {
    private Borders() {
    }

    public static AnyModifier background(Modifier modifier, long color, Object shape) {
        return Modifiers.with(modifier, "background", color, shape);
    }

    public static BorderLine stroke(float width, long color) {
        return new BorderLine(width, color);
    }
}
