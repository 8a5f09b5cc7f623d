/*
 * Adapts a two-argument call into ui.UiComponents.OrbitLoader, passing along the stored modifier,
 * the three paddings and weightIndex unchanged.
 */
package app.vpn.ui;

public final class SizedIndicator implements functions.Action2 {
    public final float topPadding;
    public final e1.o_2 modifier;
    public final int weightIndex;
    public final int colorIndex;
    public final float endPadding;
    public final float startPadding;


    public SizedIndicator(e1.o_2 modifier, float f, float f2, float f3, int i, int i2) {
        this.modifier = modifier;
        this.startPadding = f;
        this.topPadding = f2;
        this.endPadding = f3;
        this.colorIndex = i;
        this.weightIndex = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        o0.g0_2 connectionState = (o0.g0_2) obj;
        ((Integer) obj2).intValue();
        // colorIndex | 1 sets the low bit before o0.p_2.z, so 4 becomes 5 and 5 stays 5; the
        // unboxed obj2 value above is discarded.
        int prevSize = o0.p_2.z(this.colorIndex | 1);
        ui.UiComponents.OrbitLoader(this.modifier, this.startPadding, this.topPadding, this.endPadding, connectionState, prevSize, this.weightIndex);
        return j9.y_2.a;
    }
}
