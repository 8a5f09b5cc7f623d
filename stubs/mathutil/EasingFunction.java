package mathutil;

/** Stand-in for an easing curve's type under the name EasingFunction; animation.EasingCurve is one. */
public interface EasingFunction {
}
