package y;

import androidx.compose.ui.Modifier;
import runtime.ComposerEngine;
import runtime.Nodes;

/** Stand-in for a progress indicator composable under its shortened name: a node with the modifier. */
public final class b_2 {
    private b_2() {
    }

    public static void b(Modifier modifier, ComposerEngine composer, int changed, int defaults) {
        Nodes.layout(composer, modifiers.Modifiers.with(modifier, "progress"), null, null);
    }
}
