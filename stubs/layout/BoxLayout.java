package layout;

import androidx.compose.ui.Modifier;
import modifiers.StyleValue;
import runtime.ComposerEngine;
import runtime.Nodes;

/** Stand-in for the box layout under the holder name BoxLayout: box emits an empty node; the measure policy is a value. */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static void box(Modifier modifier, ComposerEngine composer, int changed) {
        Nodes.layout(composer, modifier, new StyleValue("Box"), null);
    }

    public static measure.MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new measure.MeasurePolicy("Box", alignment, propagateMinConstraints);
    }
}
