package app.session;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;

/** Stand-in for the colour background modifier under the holder name app.session.m_2; see n.m_2. */
public final class m_2 {
    private m_2() {
    }

    public static AnyModifier f(Modifier modifier, long color, Object shape) {
        return n.m_2.f(modifier, color, shape);
    }
}
