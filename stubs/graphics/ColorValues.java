package graphics;

/** Stand-in for the colour factory under the holder name ColorValues; see l1.u_2. */
public final class ColorValues {
    private ColorValues() {
    }

    /** The colour of a 32-bit ARGB value held in a long. */
    public static long fromArgb(long argb) {
        return l1.u_2.pack((int) argb);
    }

    public static long fromArgbInt(int argb) {
        return l1.u_2.pack(argb);
    }
}
