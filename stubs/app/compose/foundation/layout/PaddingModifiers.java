package app.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;

/** Stand-in for the padding modifier under the holder name app.compose.foundation.layout.PaddingModifiers. */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static AnyModifier padding(Modifier modifier, float horizontal, float vertical) {
        return s.c_2.v(modifier, horizontal, vertical);
    }
}
