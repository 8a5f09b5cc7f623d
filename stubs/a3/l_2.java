package a3;

/** Stand-in for a boxed integer size (IntSize) under its shortened name: a width in the high and height in the low 32 bits. */
public final class l_2 {
    public final long a;

    public l_2(long packed) {
        this.a = packed;
    }

    /** Whether two packed sizes are equal. */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
