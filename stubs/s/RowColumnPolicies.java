package s;

import modifiers.Modifiers;
import modifiers.StyleValue;

/** Stand-in for the box policy and the spacer under the holder name RowColumnPolicies. */
public final class RowColumnPolicies {
    private RowColumnPolicies() {
    }

    public static StyleValue rowPolicy(Object alignment, boolean propagateMinConstraints) {
        return Modifiers.value("boxPolicy", alignment, propagateMinConstraints);
    }

    /** The spacer: an empty node with the modifier. */
    public static void Divider(androidx.compose.ui.Modifier modifier, runtime.ComposerEngine composer, int changed) {
        layout.SpacerLayout.spacer(modifier, composer, changed);
    }
}
