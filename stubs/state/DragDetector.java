package state;

/** Stand-in for a Compose draggable state under a renamed name: it consumes the whole delta unless at a bound. */
public class DragDetector {
    public float position;
    public float min = Float.NEGATIVE_INFINITY;
    public float max = Float.POSITIVE_INFINITY;

    /** Moves by the delta within the bounds and returns the part consumed. */
    public float consumeDelta(Motion motion, float delta) {
        float next = Math.max(min, Math.min(max, position + delta));
        float consumed = next - position;
        position = next;
        return consumed;
    }
}
