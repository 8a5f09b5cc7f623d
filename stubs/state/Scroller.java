package state;

/** Stand-in for a Compose scroll state under a renamed name: it takes deltas within its range. */
public class Scroller {
    public float value;
    public float maxValue = Float.POSITIVE_INFINITY;

    /** Scrolls by the delta within 0..maxValue and returns the part taken. */
    public float clampOffset(float delta) {
        float next = Math.max(0f, Math.min(maxValue, value + delta));
        float taken = next - value;
        value = next;
        return taken;
    }
}
