package layout;

import modifiers.Modifiers;
import modifiers.StyleValue;

/** Stand-in for the column measure policy under the holder name ColumnLayouts. */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static StyleValue columnMeasurePolicy(Object arrangement, Object alignment, runtime.ComposerEngine composer, int changed) {
        return Modifiers.value("columnPolicy", arrangement, alignment);
    }
}
