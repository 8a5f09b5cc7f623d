package layout;

import runtime.ComposerEngine;

/** The column's measure policy under the holder name ColumnFactory; see s.q_2. */
public final class ColumnFactory {
    private ColumnFactory() {
    }

    public static ColumnPolicy create(Object arrangement, Object alignment, ComposerEngine composer, int changed) {
        return (ColumnPolicy) s.q_2.a(arrangement, alignment, composer, changed);
    }
}
