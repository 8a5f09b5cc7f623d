package graphics;

/**
 * Stand-in for the boxed colour and its helpers under a readable name (see l1.u_2): value is the
 * packed colour; withAlpha and copyWithAlpha copy a colour with a new alpha.
 */
public final class Color2 {
    public static final long white = l1.u_2.c;
    public static final long WHITE = white;
    public static final long ICON_TINT = white;
    public static final long black = l1.u_2.pack(0xFF000000);
    public static final long TRANSPARENT = l1.u_2.f;
    public static final long transparent = TRANSPARENT;
    public static final long CLEAR = TRANSPARENT;
    public static final long neutral = l1.u_2.pack(0xFF808080);
    public static final long MUTED = l1.u_2.pack(0xFF9E9E9E);
    public static final long ACCENT = l1.u_2.pack(0xFF2979FF);

    public final long value;

    public Color2(long value) {
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        return l1.u_2.b(alpha, color);
    }

    public static long copyWithAlpha(float alpha, long color) {
        return l1.u_2.b(alpha, color);
    }

    public static boolean equalsColor(long first, long second) {
        return first == second;
    }

    public static String toHexString(long color) {
        return l1.u_2.i(color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color2 && ((Color2) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
