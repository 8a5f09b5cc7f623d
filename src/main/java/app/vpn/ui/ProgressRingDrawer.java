/*
 * Draw callback that reads an animated progress value at draw time. classId 0 draws four
 * concentric circles scaled to the canvas's smaller side. Any other value draws two stroked arcs,
 * inset by half the stroke so they stay inside the canvas. size is a width converted to pixels by
 * the draw scope. colorMain colors one ring or arc, and the accent colors come from
 * SettingsComponents.
 */
package app.vpn.ui;

import animation.AnimatedValue;
import base.Unit;
import drawing.DrawContext;
import drawing.Stroke;
import functions.Function1;
import geometry.SizeMath;
import graphics.Colors;
import runtime.ReadableValue;
import support.Shared;

public final class ProgressRingDrawer implements functions.Transform {
    public final int classId;
    public final float size;
    public final long colorMain;
    public final ReadableValue progress;

    public ProgressRingDrawer(float size, long colorMain, AnimatedValue progress, int classId) {
        this.classId = classId;
        this.size = size;
        this.colorMain = colorMain;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.classId;
        DrawContext drawScope = (DrawContext) obj;
        switch (classId) {
            case 0 -> {
                float px = drawScope.toPx(this.size);
                // radius is half the smaller side; the thin ring below uses half of that, a
                // quarter of the smaller side.
                float radius = SizeMath.minDimension(drawScope.size()) * 0.5F;
                long mainColor = SettingsComponents.colorAccent;
                ReadableValue progress = this.progress;
                // Radii are fractions of the smaller side: on a 200 by 150 canvas the four circles
                // are 69, 57, 37.5 and 6.75 px, in drawing order. Progress scales the alpha of the
                // first and last circles, so progress 0.5 gives 0.04 and 0.16.
                Shared.drawCircle(drawScope, Colors.withAlpha(((Number) progress.getValue()).floatValue() * 0.08F, mainColor),
                        SizeMath.minDimension(drawScope.size()) * 0.46F, drawScope.center(), new Stroke(px * 0.42F, 0.0F, 0, 0, 30), 104);
                Shared.drawCircle(drawScope, Colors.withAlpha(0.06F, mainColor), SizeMath.minDimension(drawScope.size()) * 0.38F,
                        drawScope.center(), new Stroke(px * 0.22F, 0.0F, 0, 0, 30), 104);
                long center = drawScope.center();
                Stroke thinStroke = new Stroke(drawScope.toPx(1), 0.0F, 0, 0, 30);
                // The thin ring uses a 1-unit stroke converted to pixels and the caller's
                // colorMain.
                Shared.drawCircle(drawScope, this.colorMain, radius / 2.0F, center, thinStroke, 104);
                long accentColor = SettingsComponents.colorAccent2;
                Shared.drawCircle(drawScope, Colors.withAlpha(((Number) progress.getValue()).floatValue() * 0.32F, accentColor),
                        0.045F * SizeMath.minDimension(drawScope.size()), drawScope.center(), null, 120);
                return Unit.INSTANCE;
            }
            default -> {
                float strokeWidth = drawScope.toPx(this.size);
                float inset = strokeWidth / 2.0F;
                // drawScope.size() holds the width in the high 32 bits and the height in the low
                // 32 as float bits. Each is reduced by the full stroke width so the arc, plus half
                // a stroke on each side, fits.
                float arcWidth = Float.intBitsToFloat((int) (drawScope.size() >> 32)) - strokeWidth;
                float arcHeight = Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL)) - strokeWidth;
                // Width and height packed into one long, as the size type expects
                long arcSize = (long) Float.floatToRawIntBits(arcWidth) << 32 | Float.floatToRawIntBits(arcHeight) & 0xffffffffL;
                // A 100 by 80 canvas with a 10 px stroke gives a top-left of (5, 5) and an arc
                // size of 90 by 70. This arc starts at 24 and sweeps 82, in colorMain at 0.88
                // alpha.
                drawScope.drawArc(Colors.withAlpha(0.88F, this.colorMain), 24.0F, 82.0F,
                        (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL, arcSize,
                        new Stroke(strokeWidth, 0.0F, 1, 0, 26));
                // The second arc starts at 178, and its sweep shrinks as progress grows: progress
                // 0 gives 84, 0.5 gives 63 and 1 gives 42.
                drawScope.drawArc(Colors.withAlpha(0.58F, SettingsComponents.colorAccent2), 178.0F,
                        (2.0F - ((Number) this.progress.getValue()).floatValue()) * 42.0F,
                        (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL, arcSize,
                        new Stroke(strokeWidth, 0.0F, 1, 0, 26));
                return Unit.INSTANCE;
            }
        }
    }
}
