package ia;

/**
 * Stand-in for kotlin.time.Duration's arithmetic on the raw encoding under a renamed name: a raw
 * value is nanoseconds shifted left by one, or milliseconds shifted left by one with the low bit set.
 */
public final class DurationOps {
    public static final int guard = 0;
    private static final long MAX_NANOS = 4611686018426999999L;
    private static final long MAX_MILLIS = 4611686018427387903L;

    private DurationOps() {
    }

    /** The sum of two durations; nanoseconds while they fit, milliseconds otherwise. */
    public static long add(long first, long second) {
        boolean firstMillis = (first & 1L) == 1L;
        boolean secondMillis = (second & 1L) == 1L;
        long a = first >> 1;
        long b = second >> 1;
        if (!firstMillis && !secondMillis) {
            long sum = a + b;
            if (-MAX_NANOS <= sum && sum <= MAX_NANOS) {
                return sum << 1;
            }
            return (clamp(sum / 1_000_000L) << 1) + 1L;
        }
        long millis = (firstMillis ? a : a / 1_000_000L) + (secondMillis ? b : b / 1_000_000L);
        return (clamp(millis) << 1) + 1L;
    }

    /** The duration with its sign flipped, in the same unit. */
    public static long negate(long raw) {
        return ((-(raw >> 1)) << 1) | (raw & 1L);
    }

    private static long clamp(long millis) {
        return Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, millis));
    }
}
