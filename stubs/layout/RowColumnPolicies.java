package layout;

import androidx.compose.ui.Modifier;
import modifiers.StyleValue;
import runtime.ComposerEngine;
import runtime.Nodes;

/** Stand-in for the box layout's pieces under the holder name RowColumnPolicies: its measure policy and an empty box. */
public final class RowColumnPolicies {
    private RowColumnPolicies() {
    }

    public static measure.MeasurePolicy rowPolicy(Object alignment, boolean propagateMinConstraints) {
        return new measure.MeasurePolicy("Box", alignment, propagateMinConstraints);
    }

    /** The box measure policy under the name boxPolicy; see rowPolicy. */
    public static measure.MeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return rowPolicy(alignment, propagateMinConstraints);
    }

    public static void layout(Modifier modifier, ComposerEngine composer, int changed) {
        Nodes.layout(composer, modifier, new StyleValue("Box"), null);
    }
}
