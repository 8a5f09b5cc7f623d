/*
 * Adapts a two-argument callback to SettingsComponents.progressBar: g casts its first argument to
 * the composer, unboxes and ignores the Integer, then passes the stored width, duration and shape
 * with o0.p_2.z(1) as $changed.
 */
package app.vpn.ui;

import e1.o_2;
import j9.y_2;
import o0.g0_2;
import y9.p_2;

public final class ScreenEffectLambda implements functions.Action2 {
    public final float width;
    public final long duration;
    public final o_2 shape;

    public ScreenEffectLambda(float width, long duration, o_2 shape, int marker) {
        this.width = width;
        this.duration = duration;
        this.shape = shape;
    }

    @Override
    public final Object g(Object p12, Object p22) {
        g0_2 $composer = (g0_2) p12;

        ((Integer) p22).intValue();
        int $changed = o0.p_2.z(1);
        SettingsComponents.progressBar(width, duration, shape, $composer, $changed);
        return y_2.a;
    }
}
