package ranges;

/** Stand-in for kotlin.ranges.LongRange under a renamed name: first..last inclusive. */
public final class LongSpan {
    public final long first;
    public final long last;

    public LongSpan(long first, long last) {
        this.first = first;
        this.last = last;
    }
}
