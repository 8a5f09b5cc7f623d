package app.compose.foundation.layout;

/** Stand-in for the box measure policy under the holder name app.compose.foundation.layout.RowColumnPolicies. */
public final class RowColumnPolicies {
    private RowColumnPolicies() {
    }

    public static modifiers.StyleValue rowPolicy(Object alignment, boolean propagateMinConstraints) {
        return modifiers.Modifiers.value("boxPolicy", alignment, propagateMinConstraints);
    }
}
