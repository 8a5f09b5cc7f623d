package layout;

import androidx.compose.ui.Modifier;
import modifiers.StyleValue;
import runtime.ComposerEngine;
import runtime.Nodes;

/** Stand-in for the spacer composable under the holder name SpacerLayout: an empty node. */
public final class SpacerLayout {
    private SpacerLayout() {
    }

    public static void spacer(Modifier modifier, ComposerEngine composer, int changed) {
        Nodes.layout(composer, modifier, new StyleValue("Spacer"), null);
    }
}
