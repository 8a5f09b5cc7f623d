package l1;

/** Stand-in for a boxed colour under a readable name in the shortened package; value is the packed colour (see u_2). */
public final class Color2 {
    public static final long Unset = u_2.g;

    public final long value;

    public Color2(long value) {
        this.value = value;
    }

    public static boolean valuesEqual(long first, long second) {
        return first == second;
    }

    /** The colour with the alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        return u_2.b(alpha, color);
    }
}
