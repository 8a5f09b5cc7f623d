package animation;

/** Stand-in for the cubic Bezier easing curve under a readable name; see l.p_2. */
public class CubicEasing extends l.p_2 implements mathutil.EasingFunction, Easing {
    public CubicEasing(float a, float b, float c, float d) {
        super(a, b, c, d);
    }
}
