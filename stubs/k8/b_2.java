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

    /** checkNotNull(value, message): value, or NullPointerException with message when null. */
    public static Object k(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** setOf(element): a read-only set of the one element. */
    public static java.util.Set L(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }
}
