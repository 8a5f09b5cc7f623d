/*
 * Captures the arguments of one ui.UiComponents.drawBrandBadge call (size, corner radius, two
 * colors, modifier and both flag words) and repeats that call from invoke with the composer
 * supplied there.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxContent implements functions.Action2 {
    public final float size;
    public final float cornerRadius;
    public final long backgroundColor;
    public final long contentColor;
    public final e1.o_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public BoxContent(float size, float cornerRadius, long backgroundColor, long contentColor, e1.o_2 modifier,
            int changedFlags, int defaultFlags) {
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The second argument is ignored. changedFlags is ORed with 1 before o0.p_2.z, and
     * defaultFlags is passed as stored.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        o0.g0_2 composer = (o0.g0_2) object;
        int flags = o0.p_2.z(changedFlags | 1);
        ui.UiComponents.drawBrandBadge(size, cornerRadius, backgroundColor, contentColor, modifier, composer, flags,
                defaultFlags);
        return Unit.INSTANCE;
    }
}
