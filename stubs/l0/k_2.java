package l0;

import androidx.compose.ui.Modifier;
import modifiers.Modifiers;
import modifiers.StyleValue;
import runtime.ComposerEngine;
import runtime.Nodes;

/** Stand-in for the material icon under its shortened name: a emits a node carrying the painter; nothing is drawn. */
public final class k_2 {
    private k_2() {
    }

    public static void a(Object painter, Modifier modifier, long tint, ComposerEngine composer, int changed) {
        Nodes.layout(composer, Modifiers.with(modifier, "icon", painter), new StyleValue("Icon"), null);
    }
}
