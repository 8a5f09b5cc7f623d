/*
 * Inclusive uint32 range for the H1 to H4 header values; construction fails unless 0 <= start <=
 * end <= 4294967295.
 */
package app.kontakt.support3;

import androidx.lifecycle.x0_2;

public final class HeaderRange {
    public static final ranges.LongSpan UINT32_RANGE = new ranges.LongSpan(0L, 4294967295L);
    public final boolean disabled;
    public final long end;
    public final long start;

    public HeaderRange(long start, long end) {
        this.start = start;
        this.end = end;
        ranges.LongSpan range = UINT32_RANGE;
        long min = range.first;
        long max = range.last;
        if (min > start || start > max) {
            x0_2.j("AmneziaWG header range start must be uint32");
            throw null;
        }
        if (min > end || end > max) {
            x0_2.j("AmneziaWG header range end must be uint32");
            throw null;
        }
        if (start > end) {
            x0_2.j("AmneziaWG header range start must be <= end");
            throw null;
        }
        // A 0-0 range counts as disabled. Because disabled is derived, equality and hashing need
        // only start and end, and ConfigValidator skips disabled ranges when checking overlaps.
        this.disabled = start == 0 && end == 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderRange)) {
            return false;
        }
        HeaderRange headerRange = (HeaderRange) obj;
        return this.start == headerRange.start && this.end == headerRange.end;
    }

    public final int hashCode() {
        long start = this.start;
        long end = this.end;
        // Each long is folded to an int the way Long.hashCode does it, then the two are combined
        // with 31.
        return (((int) (start ^ (start >>> 32))) * 31) + ((int) (end ^ (end >>> 32)));
    }

    /**
     * Prints 7 for 7-7 and 5-10 otherwise, the same two forms that parseHeaderRange accepts.
     */
    public final String toString() {
        long start = this.start;
        long end = this.end;
        if (start == end) {
            return String.valueOf(start);
        }
        return start + "-" + end;
    }
}
