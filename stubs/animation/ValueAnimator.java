package animation;

/** Stand-in for a Compose animatable under a renamed name: its target slot and its animation. */
public class ValueAnimator {
    public ValueSlot target;
    public functions.Transform spec;
    public Object lowerBound;
    public Object upperBound;

    /** The value clamped to the bounds, when they are set. */
    public static Object snap(ValueAnimator animator, Object value) {
        if (value instanceof Comparable) {
            if (animator.lowerBound != null && ((Comparable) value).compareTo(animator.lowerBound) < 0) {
                return animator.lowerBound;
            }
            if (animator.upperBound != null && ((Comparable) value).compareTo(animator.upperBound) > 0) {
                return animator.upperBound;
            }
        }
        return value;
    }
}
