package layout;

import androidx.compose.ui.Modifier;
import modifiers.StyleValue;
import runtime.ComposerEngine;
import runtime.Nodes;

/** Stand-in for the box composable and its measure policy under the holder name Boxes. */
public final class Boxes {
    private Boxes() {
    }

    /** An empty box with the modifier. */
    public static void box(Modifier modifier, ComposerEngine composer, int changed) {
        Nodes.layout(composer, modifier, new StyleValue("Box"), null);
    }

    public static measure.MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new measure.MeasurePolicy("boxPolicy", alignment, propagateMinConstraints);
    }
}
