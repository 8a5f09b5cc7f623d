package app.layout;

/** Stand-in for the row measure policy function (rowMeasurePolicy) under a renamed name; see layout.RowPolicies. */
public final class RowColumnPolicies {
    private RowColumnPolicies() {
    }

    public static modifiers.StyleValue rowPolicy(Object arrangement, Object alignment, runtime.ComposerEngine composer, int changed) {
        return layout.RowPolicies.rowPolicy(arrangement, alignment);
    }
}
