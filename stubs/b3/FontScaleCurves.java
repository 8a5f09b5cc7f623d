package b3;

/** Stand-in for the UI library's table of non-linear font-scale curves under a renamed name; no curves are tabled here. */
public final class FontScaleCurves {
    private FontScaleCurves() {
    }

    /** The curve for the scale, or null so that callers fall back to the linear one. */
    public static FontScaleCurve forScale(float fontScale) {
        return null;
    }
}
