package app.compose.layout;

import modifiers.Modifiers;
import modifiers.StyleValue;

/** Stand-in for the box measure policy under the holder name app.compose.layout.RowColumnPolicies. */
public final class RowColumnPolicies {
    private RowColumnPolicies() {
    }

    public static StyleValue columnPolicy(Object alignment, boolean propagateMinConstraints) {
        return Modifiers.value("boxPolicy", alignment, propagateMinConstraints);
    }
}
