package ba;

/**
 * Stand-in for the text unit helpers under their shortened holder name: a text unit is a float
 * value in the low half of a long with its type (0x1_0000_0000 sp, 0x2_0000_0000 em) above it. C and
 * B make sp values, N a value of the given type.
 */
public final class a_2 {
    public static final long SP = 0x100000000L;

    private a_2() {
    }

    public static long N(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static long C(int value) {
        return N(value, SP);
    }

    public static long B(double value) {
        return N((float) value, SP);
    }

    /** The float value of a text unit. */
    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    /** createCoroutineUnintercepted(block, receiver, completion). */
    public static kotlin.coroutines.Continuation k(Object receiver, kotlin.coroutines.Continuation completion, kotlin.jvm.functions.Function2 block) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** eachCount() of a grouping: how many elements each key has. */
    public static java.util.Map p(kotlin.collections.Grouping grouping) {
        return kotlin.collections.GroupingKt.eachCount(grouping);
    }

    /** The bounds of layout coordinates in the window (boundsInWindow). */
    public static k1.c_2 c0(b2.u_2 coordinates) {
        return coordinates.a();
    }
}
