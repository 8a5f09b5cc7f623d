package l0;

import o0.i2_2;

/** Stand-in for the composition local of the material typography under its shortened holder name. */
public final class g1_2 {
    public static final app.runtime.CompositionLocal a = new app.runtime.CompositionLocal(theme.TypeScale::new);

    private g1_2() {
    }
}
