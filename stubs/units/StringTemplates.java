package units;

/** Stand-in for Compose's Density.toPx(dp) under a renamed name. */
public final class StringTemplates {
    private StringTemplates() {
    }

    public static float toPx(float dp, drawing.DrawScope density) {
        return density.toPx(dp);
    }
}
