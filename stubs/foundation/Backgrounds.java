package foundation;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;

/** Stand-in for the brush background modifier under the holder name foundation.Backgrounds; see n.m_2. */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static AnyModifier background(Modifier modifier, Object brush, Object shape, int mask) {
        return n.m_2.e(modifier, brush, shape, mask);
    }
}
