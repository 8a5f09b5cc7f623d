package a3;

/** Stand-in for Compose's TextUnit packing under a renamed name: the unit type in the high bits, the float value in the low 32. */
public final class TextSizes {
    private TextSizes() {
    }

    public static long type(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float value(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
