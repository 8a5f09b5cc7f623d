package geometry;

/** Stand-in for Compose's packed Offset functions under a renamed name (x in the high, y in the low 32 bits). */
public final class Motion {
    private Motion() {
    }

    /** copy(x, y) with Kotlin's default-argument mask: bit 1 keeps x, bit 2 keeps y. */
    public static long of(long offset, float value, int mask) {
        float x = (mask & 1) != 0 ? Float.intBitsToFloat((int) (offset >> 32)) : value;
        float y = (mask & 2) != 0 ? Float.intBitsToFloat((int) offset) : value;
        return pack(x, y);
    }

    /** offset * factor. */
    public static long scaled(float factor, long offset) {
        return pack(Float.intBitsToFloat((int) (offset >> 32)) * factor, Float.intBitsToFloat((int) offset) * factor);
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
