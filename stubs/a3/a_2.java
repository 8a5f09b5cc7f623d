package a3;

/**
 * Stand-in for layout constraints (Constraints) under its shortened name, in the stand-in's own
 * packing of four 16-bit fields, from the high bits: min width, max width, min height, max height
 * (0xFFFF is no limit, Integer.MAX_VALUE). a is the packed value when boxed; h and g give the
 * maximum width and height, j and i the minimum ones.
 */
public final class a_2 {
    public static final int INFINITY = 0xFFFF;

    public final long a;

    public a_2(long packed) {
        this.a = packed;
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (long) field(minWidth) << 48 | (long) field(maxWidth) << 32 | (long) field(minHeight) << 16 | field(maxHeight);
    }

    private static int field(int value) {
        return value == Integer.MAX_VALUE ? INFINITY : Math.min(Math.max(value, 0), INFINITY - 1);
    }

    private static int value(long packed, int shift) {
        int field = (int) (packed >>> shift & 0xFFFF);
        return field == INFINITY ? Integer.MAX_VALUE : field;
    }

    public static int j(long constraints) {
        return value(constraints, 48);
    }

    public static int h(long constraints) {
        return value(constraints, 32);
    }

    public static int i(long constraints) {
        return value(constraints, 16);
    }

    public static int g(long constraints) {
        return value(constraints, 0);
    }
}
