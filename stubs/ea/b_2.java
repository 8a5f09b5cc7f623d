package ea;

/** Stand-in for kotlin.ranges.IntRange under a renamed name. */
public final class b_2 extends d_2 {
    public b_2(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public String toString() {
        return a + ".." + b;
    }
}
