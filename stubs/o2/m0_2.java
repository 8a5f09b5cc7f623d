package o2;

/**
 * Stand-in for the text range (TextRange, a start in the high and an end in the low 32 bits)
 * under its shortened name: f the smaller and e the larger end; c the class's stability flag; a
 * boxed range holds it in a.
 */
public final class m0_2 {
    public static final int c = 0;

    /** The packed range, when boxed. */
    public final long a;

    public m0_2(long packed) {
        this.a = packed;
    }

    public static int f(long range) {
        return Math.min((int) (range >> 32), (int) (range & 0xffffffffL));
    }

    public static int e(long range) {
        return Math.max((int) (range >> 32), (int) (range & 0xffffffffL));
    }

    /** Whether two packed ranges are equal. */
    public static boolean b(long first, long second) {
        return first == second;
    }

    /** Whether the packed range is collapsed (start equals end). */
    public static boolean c(long range) {
        return (int) (range >> 32) == (int) (range & 0xffffffffL);
    }
}
