package app.compose.foundation.layout;

/** Stand-in for the column measure policy under the holder name app.compose.foundation.layout.ColumnPolicies. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static modifiers.StyleValue arrangement(Object arrangement, Object alignment, runtime.ComposerEngine composer, int changed) {
        return modifiers.Modifiers.value("columnPolicy", arrangement, alignment);
    }
}
