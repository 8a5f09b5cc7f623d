package graphics;

/** Stand-in for colour helpers under the holder name ColorTone: a colour with another alpha; neutral is white. */
public final class ColorTone {
    public static final long neutral = l1.u_2.c;

    private ColorTone() {
    }

    public static long withAlpha(float alpha, long color) {
        return l1.u_2.b(alpha, color);
    }
}
