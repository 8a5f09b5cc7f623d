package s;

import runtime.ComposerEngine;

/** The row's measure policy under a readable holder name in the shortened package; see m1_2. */
public final class RowLayout {
    private RowLayout() {
    }

    public static RowMeasurePolicy a(Object arrangement, Object alignment, ComposerEngine composer, int changed) {
        return (RowMeasurePolicy) m1_2.a(arrangement, alignment, composer, changed);
    }
}
