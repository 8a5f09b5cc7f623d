package animation;

/**
 * Stand-in for Compose's target-based animation under a renamed name: a float moving from its
 * initial to its target value over a duration in nanoseconds, linearly.
 */
public class TimedAnimation {
    public final Object initialValue;
    public final Object targetValue;
    public final long durationNanos;

    public TimedAnimation(Object initialValue, Object targetValue, long durationNanos) {
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.durationNanos = durationNanos;
    }

    /** The value after the play time; the target once the duration has passed. */
    public Object valueAt(long playTimeNanos) {
        if (playTimeNanos >= durationNanos || !(initialValue instanceof Number) || !(targetValue instanceof Number)) {
            return playTimeNanos >= durationNanos ? targetValue : initialValue;
        }
        float start = ((Number) initialValue).floatValue();
        float end = ((Number) targetValue).floatValue();
        return start + (end - start) * playTimeNanos / (float) durationNanos;
    }
}
