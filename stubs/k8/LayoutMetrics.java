package k8;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for renamed library helpers: coerceIn for longs and the names of a font family list. */
public final class LayoutMetrics {
    private LayoutMetrics() {
    }

    /** coerceIn(min, max). */
    public static long clamp(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** The comma-separated family names, trimmed, blanks dropped. */
    public static List parseFamily(String names) {
        List result = new ArrayList();
        for (String name : names.split(",")) {
            if (!name.trim().isEmpty()) {
                result.add(name.trim());
            }
        }
        return result;
    }
}
