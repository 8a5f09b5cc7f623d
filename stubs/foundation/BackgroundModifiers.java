package foundation;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;
import modifiers.Modifiers;

/** Stand-in for the brush background modifier under the holder name BackgroundModifiers; nothing is drawn. */
public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static AnyModifier background$default(Modifier modifier, Object brush, Object shape, int mask) {
        return Modifiers.with(modifier, "background", brush, shape);
    }
}
