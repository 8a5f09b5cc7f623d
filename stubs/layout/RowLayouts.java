package layout;

import modifiers.Modifiers;
import modifiers.StyleValue;

/** Stand-in for the row measure policy under the holder name RowLayouts. */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static StyleValue rowMeasurePolicy(Object arrangement, Object alignment, runtime.ComposerEngine composer, int changed) {
        return Modifiers.value("rowPolicy", arrangement, alignment);
    }
}
