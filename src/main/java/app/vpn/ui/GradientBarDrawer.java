/*
 * Draws a radial glow into the given draw area. Its fading colour stops come from one shared
 * progress value scaled by two fixed factors, so the glow strengthens or fades as that state
 * changes.
 */
package app.vpn.ui;

import a.CompatHelpers;
import core.Unit;
import draw.AnalyticsTracker;
import drawing.DrawArea;
import functions.Transform;
import geometry.Sizes;
import graphics.Color2;
import graphics.RadialGradient;
import java.util.List;
import runtime.ValueState;

public final class GradientBarDrawer implements Transform {
    public final float scaleX;
    public final float scaleY;
    public final ValueState progress;

    public GradientBarDrawer(float scaleX, float f2, ValueState progress) {
        this.scaleX = scaleX;
        this.scaleY = f2;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawArea drawArea = (DrawArea) obj;
        // Throws NullPointerException at once if no draw area is passed.
        drawArea.getClass();
        ValueState progressState = this.progress;
        // The first stop's alpha is progress times scaleX and the second's is progress times
        // scaleY, both on the accent colour; the last stop is transparent. For example, progress
        // 0.5 with scaleX 0.6 gives alpha 0.3.
        long jB = Color2.withAlpha(((Number) progressState.getValue()).floatValue() * this.scaleX, SettingsComponents.colorAccent);
        Color2 color2 = new Color2(jB);
        long jB2 = Color2.withAlpha(((Number) progressState.getValue()).floatValue() * this.scaleY, SettingsComponents.colorAccent);
        List listListOf = CompatHelpers.listOf(new Color2[]{color2, new Color2(jB2), new Color2(Color2.TRANSPARENT)});
        long jQ = drawArea.getCenter();
        // For a 200 by 100 area this gives 52, with the gradient centred in the area.
        float radius = Sizes.minDimension(drawArea.getSize()) * 0.52f;
        // Radial glow filling a circle slightly larger than the shorter side
        AnalyticsTracker.drawCircle(drawArea, new RadialGradient(listListOf, jQ, radius), Sizes.minDimension(drawArea.getSize()) * 0.52f, drawArea.getCenter(), null, 120);
        return Unit.INSTANCE;
    }
}
