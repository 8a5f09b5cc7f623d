package l1;

/** Stand-in for the colour helpers under the name l1.Color; see u_2. */
public final class Color {
    private Color() {
    }

    /** The colour with the alpha replaced. */
    public static long b(float alpha, long color) {
        return u_2.b(alpha, color);
    }
}
