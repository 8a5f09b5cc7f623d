package animationcore;

/** Stand-in for the easing constants under the holder name Easings in the animationcore package. */
public final class Easings {
    public static final animation.EasingCurve Standard = animation.Easings.STANDARD;

    private Easings() {
    }
}
