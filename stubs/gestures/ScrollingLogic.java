package gestures;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the scrollable's scrolling logic under a renamed name: it turns a delta on its axis
 * into an offset and back (x in the high 32 bits, y in the low, as float bits), reverses it when
 * the direction is reversed, and scrolls through the scroll scope, a function that consumes a
 * delta and gives the part it took.
 */
public class ScrollingLogic {
    public final boolean vertical;
    public final boolean reverseDirection;
    public Function1 scrollScope;

    public ScrollingLogic(boolean vertical, boolean reverseDirection, Function1 scrollScope) {
        this.vertical = vertical;
        this.reverseDirection = reverseDirection;
        this.scrollScope = scrollScope;
    }

    public float reverse(float delta) {
        return reverseDirection ? -delta : delta;
    }

    public long toOffset(float delta) {
        float x = vertical ? 0f : delta;
        float y = vertical ? delta : 0f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public float toFloat(long offset) {
        return Float.intBitsToFloat(vertical ? (int) (offset & 0xffffffffL) : (int) (offset >> 32));
    }

    /** Scrolls the offset through scope (source is the gesture kind) and gives the offset consumed. */
    public long performScroll(Function1 scope, long offset, int source) {
        Object consumed = scope.invoke(Float.valueOf(toFloat(offset)));
        return toOffset(((Number) consumed).floatValue());
    }
}
