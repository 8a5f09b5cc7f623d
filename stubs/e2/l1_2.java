package e2;

import android.util.DisplayMetrics;
import o0.i2_2;
import runtime.Composition;

/** Stand-in for the density composition local under its shortened holder name (h), read from the host's display. */
public final class l1_2 {
    public static final app.runtime.CompositionLocal h = runtime.CompositionLocal.perRead(() -> {
        DisplayMetrics metrics = Composition.current().getHost().getResources().getDisplayMetrics();
        return new a3.c_2(metrics.density, metrics.scaledDensity / metrics.density);
    });

    private l1_2() {
    }
}
