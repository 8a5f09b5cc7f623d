package graphics;

/** Stand-in for the colour factory and rectangle shape under the holder name ColorKit; see l1.u_2 and l1.b0_2. */
public final class ColorKit {
    public static final modifiers.StyleValue rectangleShape = l1.b0_2.b;

    private ColorKit() {
    }

    public static long fromArgb(long argb) {
        return l1.u_2.pack((int) argb);
    }
}
