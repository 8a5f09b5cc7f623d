package mathutil;

/** Stand-in for Kotlin's coerceIn under the holder name RangeUtils. */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
