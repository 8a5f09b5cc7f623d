package ranges;

/** Stand-in for kotlin.ranges.RangesKt under a renamed name. */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** start until end: the range from start to end, end excluded; empty when end is Int.MIN_VALUE. */
    public static IntSpan until(int start, int end) {
        return end <= Integer.MIN_VALUE ? new IntSpan(1, 0, 1) : new IntSpan(start, end - 1, 1);
    }
}
