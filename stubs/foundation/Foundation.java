package foundation;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;
import modifiers.Modifiers;
import runtime.ComposerEngine;
import runtime.Nodes;

/** Stand-in for the foundation library's background and border modifiers and its image composable. */
public final class Foundation {
    private Foundation() {
    }

    public static AnyModifier background(Modifier modifier, long color, Object shape) {
        return n.m_2.f(modifier, color, shape);
    }

    public static AnyModifier border(Modifier modifier, float width, long color, Object shape) {
        return n.m_2.g(modifier, width, color, shape);
    }

    /** An image node showing the painter; nothing is drawn. */
    public static void image(Object painter, Modifier modifier, Object alignment, Object contentScale, ComposerEngine composer, int changed) {
        Nodes.layout(composer, Modifiers.with(modifier, "image", painter), null, null);
    }
}
