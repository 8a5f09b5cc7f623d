package s;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;

/** The padding modifiers under a readable holder name in the shortened package; see c_2. */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static AnyModifier u(Modifier modifier, float all) {
        return c_2.u(modifier, all);
    }

    public static AnyModifier v(Modifier modifier, float horizontal, float vertical) {
        return c_2.v(modifier, horizontal, vertical);
    }

    public static AnyModifier padding(Modifier modifier, float horizontal, float vertical) {
        return c_2.v(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with the defaulted sides marked by mask. */
    public static AnyModifier paddingWithDefault(float horizontal, float vertical, int mask, Modifier modifier) {
        return c_2.v(modifier, horizontal, vertical);
    }
}
