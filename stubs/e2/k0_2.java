package e2;

import o0.i2_2;
import runtime.Composition;

/** Stand-in for the platform composition locals under their shortened holder name: b the context, f the view of the host. */
public final class k0_2 {
    public static final app.runtime.CompositionLocal b = runtime.CompositionLocal.perRead(() -> Composition.current().getHost().getContext());
    public static final app.runtime.CompositionLocal f = runtime.CompositionLocal.perRead(() -> Composition.current().getHost());

    private k0_2() {
    }
}
