package p7;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the gradient brush builders (Brush.Companion) under their shortened name; the stand-in only carries the stops. */
public final class g_2 {
    /** The unspecified offset: the gradient spans the whole area. */
    private static final long INFINITE = 0x7F8000007F800000L;

    private g_2() {
    }

    /** verticalGradient(colors): top to bottom. */
    public static l1.f0_2 k(List colors) {
        return new l1.f0_2(colors, null, 0L, INFINITE);
    }

    /** radialGradient(colors, center, radius): the mask marks the defaulted arguments. */
    public static l1.f0_2 i(List colors, long center, float radius, int mask) {
        return new l1.f0_2(colors, null, center, center);
    }

    /** verticalGradient(vararg colorStops): each stop pairs an offset (Float) with a colour (l1.u_2). */
    public static l1.f0_2 l(j9.j_2[] stops) {
        List colors = new ArrayList();
        List offsets = new ArrayList();
        for (j9.j_2 stop : stops) {
            offsets.add(stop.d);
            colors.add(stop.e);
        }
        return new l1.f0_2(colors, offsets, 0L, INFINITE);
    }
}
