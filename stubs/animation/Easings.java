package animation;

/** Stand-in for the easing constants under the holder name Easings. */
public final class Easings {
    public static final EasingCurve LINEAR = new EasingCurve("LinearEasing");
    public static final EasingCurve STANDARD = new EasingCurve("FastOutSlowInEasing");

    private Easings() {
    }
}
