package s;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;

/** The size modifiers under a readable holder name in the shortened package; see p1_2. */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static AnyModifier k(Modifier modifier, float maxWidth) {
        return p1_2.k(modifier, maxWidth);
    }
}
