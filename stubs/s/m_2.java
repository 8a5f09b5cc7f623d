package s;

import androidx.compose.ui.Modifier;
import modifiers.StyleValue;
import runtime.ComposerEngine;
import runtime.Nodes;

/** Stand-in for the box layout under its shortened name: d its measure policy, a an empty box (a spacer or a drawn shape). */
public final class m_2 {
    private m_2() {
    }

    public static StyleValue d(Object alignment, boolean propagateMinConstraints) {
        return new StyleValue("Box", alignment, propagateMinConstraints);
    }

    public static void a(Modifier modifier, ComposerEngine composer, int changed) {
        Nodes.layout(composer, modifier, new StyleValue("Box"), null);
    }
}
