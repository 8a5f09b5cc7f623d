package graphics;

/** Stand-in for the colour helpers under the holder name Colors. */
public final class Colors {
    public static final long black = l1.u_2.b;

    private Colors() {
    }

    public static long withAlpha(float alpha, long color) {
        return l1.u_2.b(alpha, color);
    }
}
