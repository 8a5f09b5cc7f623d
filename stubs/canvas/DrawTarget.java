package canvas;

/** Stand-in for Compose's draw scope under another renamed name; the arc calls are recorded, nothing is rendered. */
public class DrawTarget extends drawing.DrawScope {
    public DrawTarget(float width, float height, float density) {
        super(width, height, density);
    }

    public static void drawFill(DrawTarget target, DrawStyle style, float start, float sweep) {
        target.record("drawFill", style, start, sweep);
    }

    public static void drawStroke(DrawTarget target, DrawStyle style, float start, float sweep) {
        target.record("drawStroke", style, start, sweep);
    }
}
