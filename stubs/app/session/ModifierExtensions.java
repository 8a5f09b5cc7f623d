package app.session;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;

/** Stand-in for the background modifiers under the holder name ModifierExtensions; see n.m_2. */
public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static AnyModifier background(Modifier modifier, Object brush, Object shape, int mask) {
        return n.m_2.e(modifier, brush, shape, mask);
    }

    public static AnyModifier backgroundColor(Modifier modifier, long color, Object shape) {
        return n.m_2.f(modifier, color, shape);
    }

    public static AnyModifier background(Modifier modifier, long color, Object shape) {
        return n.m_2.f(modifier, color, shape);
    }

    public static AnyModifier border(Modifier modifier, float width, long color, Object shape) {
        return n.m_2.g(modifier, width, color, shape);
    }
}
