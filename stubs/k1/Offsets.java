package k1;

/** Stand-in for Compose's Offset arithmetic under a renamed name (x in the high, y in the low 32 bits). */
public final class Offsets {
    private Offsets() {
    }

    public static long offsetBy(long offset, long delta) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) + Float.intBitsToFloat((int) (delta >> 32));
        float y = Float.intBitsToFloat((int) offset) + Float.intBitsToFloat((int) delta);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
