package s;

import runtime.ComposerEngine;

/** The column's measure policy under a readable holder name in the shortened package; see q_2. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnMeasurePolicy a(Object arrangement, Object alignment, ComposerEngine composer, int changed) {
        return (ColumnMeasurePolicy) q_2.a(arrangement, alignment, composer, changed);
    }
}
