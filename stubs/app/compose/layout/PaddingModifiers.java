package app.compose.layout;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;
import modifiers.Modifiers;

/** Stand-in for the padding modifier under the holder name app.compose.layout.PaddingModifiers. */
public final class PaddingModifiers {
    /** The padding values of a sheet's card: none. */
    public static final modifiers.StyleValue defaultPadding = new modifiers.StyleValue("PaddingValues", 0F);

    private PaddingModifiers() {
    }

    public static AnyModifier padding(Modifier modifier, Object paddingValues) {
        return Modifiers.with(modifier, "padding", paddingValues);
    }
}
