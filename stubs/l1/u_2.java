package l1;

/**
 * Stand-in for the Compose colour value (a packed 64-bit colour) under its shortened name. A
 * colour is its 32-bit ARGB value in the high half of the long; a boxed colour keeps it in a. The
 * statics are the colour helpers: b copies with a new alpha, c(x, y) compares, i prints, and the
 * constant colours c (white), f (transparent) and g (unspecified).
 */
public final class u_2 {
    public static final long b = pack(0xFF000000);
    public static final long c = pack(0xFFFFFFFF);
    public static final long f = pack(0x00000000);
    public static final long g = 0x10L;
    public static final int h = 0;

    public final long a;

    public u_2(long value) {
        this.a = value;
    }

    /** The colour of a 32-bit ARGB value. */
    public static long pack(int argb) {
        return ((long) argb) << 32;
    }

    /** The 32-bit ARGB value of a colour. */
    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    /** The colour with the given alpha (0..1). */
    public static long b(float alpha, long color) {
        int value = Math.round(Math.max(0F, Math.min(1F, alpha)) * 255F);
        return pack(argb(color) & 0x00FFFFFF | value << 24);
    }

    /** Whether two colours are the same. */
    public static boolean c(long first, long second) {
        return first == second;
    }

    /** The colour as text, e.g. Color(1.0, 0.5, 0.0, 1.0). */
    public static String i(long color) {
        int argb = argb(color);
        return "Color(" + (argb >> 16 & 0xFF) / 255F + ", " + (argb >> 8 & 0xFF) / 255F + ", " + (argb & 0xFF) / 255F
                + ", " + (argb >>> 24) / 255F + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u_2 && ((u_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return i(a);
    }
}
