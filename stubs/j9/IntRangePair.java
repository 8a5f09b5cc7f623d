package j9;

/** Stand-in for kotlin.Pair under a renamed name. */
public final class IntRangePair {
    public final Object first;
    public final Object second;

    public IntRangePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
