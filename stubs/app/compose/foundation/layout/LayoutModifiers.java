package app.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;

/** Stand-in for the size modifier under the holder name app.compose.foundation.layout.LayoutModifiers. */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static AnyModifier size(Modifier modifier, float size) {
        return s.p1_2.g(modifier, size);
    }
}
