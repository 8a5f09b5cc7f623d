package k8;

/** Stand-in for the Kotlin stdlib range helpers (RangesKt) under their renamed name. */
public final class b_2 {
    private b_2() {
    }

    /** coerceIn(min, max). */
    public static int n(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(min, max). */
    public static long o(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
