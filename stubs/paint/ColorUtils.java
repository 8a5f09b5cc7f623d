package paint;

/** Stand-in for Compose's Outline under a renamed name: the size it covers (packed float bits); drawBrush draws it. */
public class ColorUtils {
    public final long size;

    public ColorUtils(long size) {
        this.size = size;
    }

    /** drawOutline(outline, brush): nothing is rendered, the call is recorded on the scope. */
    public static void drawBrush(drawscope.DrawParams scope, ColorUtils outline, Object brush) {
        scope.record("drawOutline", outline, brush);
    }
}
