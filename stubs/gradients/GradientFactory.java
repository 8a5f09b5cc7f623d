package gradients;

/** Stand-in for Compose's Brush factory under a renamed name. */
public final class GradientFactory {
    private GradientFactory() {
    }

    /** A sweep gradient of (offset, colour) stops about the centre. */
    public static graphics.GradientBrush sweepGradient(base.IntRangePair[] stops, long center) {
        return new graphics.GradientBrush(java.util.Arrays.asList(stops), center);
    }
}
