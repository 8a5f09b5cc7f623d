package drawing;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;

/** Stand-in for the background modifier under the holder name drawing.Backgrounds; see Borders. */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static AnyModifier background(Modifier modifier, long color, Object shape) {
        return Borders.background(modifier, color, shape);
    }
}
