package painter;

/** Stand-in for Compose's DrawScope.drawPath(path, brush, alpha, style) under a renamed name, with its default-argument mask. */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    public static void drawPainter(drawing.DrawScope scope, paint.BorderSpec path, paint.Brush brush, float alpha, Object style, int mask) {
        // Bits 4 and 8 leave alpha (1) and style (fill) at their defaults.
        scope.record("drawPath", path, brush, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? "fill" : style);
    }
}
