package gestures;

/**
 * Stand-in for the scrollable's logic under a renamed name, for a vertical, not reversed scroll:
 * a delta is the y of an offset (two floats packed in a long). Nothing scrolls on this host, so a
 * scroll consumes nothing.
 */
public class ScrollingLogic {
    public Object scrollScope;

    public long toOffset(float delta) {
        return Float.floatToRawIntBits(delta) & 0xffffffffL;
    }

    public float toFloat(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }

    public float reverse(float delta) {
        return delta;
    }

    public long performScroll(Object scope, long offset, int source) {
        return 0L;
    }
}
