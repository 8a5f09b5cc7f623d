package app.session;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;
import modifiers.Modifiers;

/** Stand-in for the background and vertical scroll modifiers under the holder name app.session.Backgrounds. */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static AnyModifier background(Modifier modifier, long color, Object shape) {
        return n.m_2.f(modifier, color, shape);
    }

    /** verticalScroll(state): the stand-in does not scroll, so the state is only kept. */
    public static AnyModifier border(Modifier modifier, PlanInfo scrollState) {
        return Modifiers.with(modifier, "verticalScroll", scrollState);
    }
}
