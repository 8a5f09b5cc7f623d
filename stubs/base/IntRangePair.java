package base;

/** Stand-in for kotlin.Pair under another renamed name: two values, first and second. */
public final class IntRangePair {
    public final Object first;
    public final Object second;

    public IntRangePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
