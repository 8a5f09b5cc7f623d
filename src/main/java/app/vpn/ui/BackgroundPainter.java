/*
 * Builds a layered background for the drawing object passed to h. The object first goes to
 * k.g0_2.r with fillColor. Two calls to k.g0_2.q then add tintColor layers, each a colour list
 * handed to p7.g_2.i with a centre point and a radius. The dark flag sets every alpha. The first
 * layer fades through three tint steps to transparent around a point near the top centre; the
 * second adds one tint step near the lower right and is fully transparent in light mode.
 */
package app.vpn.ui;

import java.util.List;

public final class BackgroundPainter implements functions.Transform {
    public final boolean dark;

    public final long fillColor;

    public final long tintColor;

    public BackgroundPainter(long fillColor, long tintColor, boolean dark) {
        super();
        this.fillColor = fillColor;
        this.tintColor = tintColor;
        this.dark = dark;
    }

    @Override
    public final Object h(Object o) {
        n1.d_2 drawScope = (n1.d_2) o;
        k.g0_2.r(drawScope, this.fillColor, 0L, 126);
        // Alpha steps for the first list are 0.1, 0.039 and 0.011 in dark mode and 0.045, 0.012
        // and 0 in light mode; each is combined with tintColor through l1.u_2.b, and a transparent
        // colour closes the list.
        float alphaTone1 = this.dark ? 0.1f : 0.045f;
        l1.u_2 innerColor = new l1.u_2(l1.u_2.b(alphaTone1, this.tintColor));
        float alphaTone2 = this.dark ? 0.039f : 0.012f;
        l1.u_2 middleColor = new l1.u_2(l1.u_2.b(alphaTone2, this.tintColor));
        float alphaTone3 = this.dark ? 0.011f : 0.0f;
        l1.u_2 outerColor = new l1.u_2(l1.u_2.b(alphaTone3, this.tintColor));
        long transparent = l1.u_2.f;
        List listOf = a.a_2.G(new l1.u_2[]{innerColor, middleColor, outerColor, new l1.u_2(transparent)});
        // The size is packed as two float bit patterns: width in the high 32 bits, height in the low 32 bits.
        float centerX = Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 0.5f;
        float centerY = Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)) * 0.3f;
        // Despite its name, targetColor packs the point (0.5 × width, 0.3 × height) in the same
        // two-float layout; for a 1080 × 2400 size it is (540, 720).
        long targetColor = ((long) Float.floatToRawIntBits(centerX) << 32) | (4294967295L & Float.floatToRawIntBits(centerY));
        long canvasSize = drawScope.e();
        // Masking with 2147483647 clears the sign bit of each half, so width and height are read
        // as absolute values.
        float width = Float.intBitsToFloat((int) (canvasSize >> 32 & 2147483647L));
        float height = Float.intBitsToFloat((int) (canvasSize & 2147483647L));
        // The radius is 0.72 of the larger side: 2400 × 0.72 = 1728 for the example size.
        k.g0_2.q(drawScope, p7.g_2.i(listOf, targetColor, Math.max(width, height) * 0.72f, 8), 0L, 0L, 0.0f, null, 126);
        float alphaTone4 = this.dark ? 0.05f : 0.0f;
        l1.u_2 glowColor = new l1.u_2(l1.u_2.b(alphaTone4, this.tintColor));
        List listOf2 = a.a_2.G(new l1.u_2[]{glowColor, new l1.u_2(transparent)});
        // The second layer centres at (0.82 × width, 0.9 × height) with radius 0.78 × width, which
        // is (885.6, 2160) and 842.4 for 1080 × 2400.
        k.g0_2.q(drawScope, p7.g_2.i(listOf2, ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 0.82f) << 32) | (4294967295L & Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)) * 0.9f)), Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 0.78f, 8), 0L, 0L, 0.0f, null, 126);
        return j9.y_2.a;
    }
}
