package geometry;

/** Stand-in for the size helpers under the holder name SizeMath. */
public final class SizeMath {
    private SizeMath() {
    }

    /** The shorter side of a packed size. */
    public static float minDimension(long size) {
        return Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
    }
}
