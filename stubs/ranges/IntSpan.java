package ranges;

/** Stand-in for kotlin.ranges.IntRange under a renamed name. */
public final class IntSpan extends IntProgressionBase {
    public IntSpan(int first, int last, int step) {
        super(first, last, step);
    }
}
