/*
 * Draws a progress ring. It draws a full faint track first, then an arc for current out of total.
 * Both arcs start at -90 degrees and use a 5.5 stroke converted to pixels.
 */
package app.vpn.ui;

import app.compose.node.StrokeStyle;
import app.compose.ui.draw.DrawScope;
import app.compose.ui.graphics.Color2;
import app.function.Transform;
import app.unit.Unit;

public final class ProgressRingDrawer2 implements functions.Transform {
    public final long color;
    public final int current;
    public final int total;

    public ProgressRingDrawer2(int current, int total, long color) {
        this.color = color;
        this.current = current;
        this.total = total;
    }

    @Override // app.function.Transform
    public final Object invoke(Object arg) {
        DrawScope drawScope = (DrawScope) arg;
        drawScope.getClass();
        // Both arcs are inset by the stroke: the top-left corner sits at half the stroke and the
        // size shrinks by the whole stroke. For example, a 100 by 100 area with an 11 px stroke
        // gives a box at 5.5, 5.5 that is 89 by 89.
        float px = drawScope.toPx(5.5f);
        float half = px / 2.0f;
        // The size packs the width float bits in the high 32 bits and the height bits in the low
        // 32.
        int widthBits = (int) (drawScope.getSize() >> 32);
        float width = Float.intBitsToFloat(widthBits) - px;
        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - px;
        int widthRaw = Float.floatToRawIntBits(width);
        // Width and height packed into one long, as the arc size
        long arcSize = (((long) widthRaw) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
        StrokeStyle strokeStyle = new StrokeStyle(px, 0.0f, 1, 0, 26);
        drawScope.drawArc(Color2.withAlpha(0.08f, Color2.BASE), -90.0f, 360.0f, (((long) Float.floatToRawIntBits(half)) << 32) | (((long) Float.floatToRawIntBits(half)) & 4294967295L), arcSize, strokeStyle);
        // Float division keeps partial progress: 3 of 4 sweeps 270 degrees, where int division
        // would give 0.
        drawScope.drawArc(this.color, -90.0f, (((float) this.current) / ((float) this.total)) * 360.0f, (((long) Float.floatToRawIntBits(half)) << 32) | (Float.floatToRawIntBits(half) & 4294967295L), arcSize, new StrokeStyle(px, 0.0f, 1, 0, 26));
        return Unit.INSTANCE;
    }
}
