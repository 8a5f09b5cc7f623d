/*
 * Adapts a two-argument callback to SettingsComponents.logoMarkBox: g casts its first argument to
 * the composer, unboxes and ignores the Integer, then passes the stored painter and elevation with
 * o0.p_2.z(55) as $changed.
 */
package app.vpn.ui;

import e1.o_2;
import j9.y_2;
import o0.g0_2;
import y9.p_2;

public final class ElevationLambda implements functions.Action2 {
    public final o_2 painter;
    public final float elevation;

    public ElevationLambda(o_2 painter, float elevation, int marker) {
        this.painter = painter;
        this.elevation = elevation;
    }

    @Override
    public final Object g(Object p12, Object p22) {
        g0_2 $composer = (g0_2) p12;

        ((Integer) p22).intValue();
        int $changed = o0.p_2.z(55);
        SettingsComponents.logoMarkBox(painter, elevation, $composer, $changed);
        return y_2.a;
    }
}
