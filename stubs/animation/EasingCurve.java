package animation;

import modifiers.StyleValue;

/** Stand-in for an easing curve; the stand-in does not animate, so it is only carried. */
public class EasingCurve extends StyleValue implements mathutil.EasingFunction {
    public EasingCurve(String name, Object... args) {
        super(name, args);
    }
}
