/*
 * Immutable pair of long bounds for an IPv4 range, compared by value on both bounds.
 */
package app.kontakt.vpn;

public final class Ipv4Range {

    public final long start;

    public final long end;

    public Ipv4Range(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ipv4Range)) {
            return false;
        }
        Ipv4Range ipv4Range = (Ipv4Range) obj;
        return start == ipv4Range.start && end == ipv4Range.end;
    }

    @Override
    public final int hashCode() {
        // Folds each bound the way Long.hashCode does, XORing the high 32 bits into the low 32
        // bits, and then combines the two as 31 × h(start) + h(end).
        long startValue = start;
        int i = ((int) (startValue ^ (startValue >>> 32))) * 31;
        long endValue = end;
        return ((int) ((endValue >>> 32) ^ endValue)) + i;
    }

    @Override
    public final String toString() {
        return "Ipv4Range(start=" + start + ", end=" + end + ")";
    }
}
