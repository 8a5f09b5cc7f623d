package k1;

/** Stand-in for a boxed size: width and height as float bits in the high and low halves of packedValue. */
public final class Size {
    public final long packedValue;

    public Size(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean valuesEqual(long first, long second) {
        return first == second;
    }
}
