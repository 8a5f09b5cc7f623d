package ea;

/** Stand-in for kotlin.ranges.IntRange under a renamed name; g is the empty range. */
public class d_2 extends b_2 {
    public static final d_2 g = new d_2(1, 0, 1);

    public d_2(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public String toString() {
        return d + ".." + e;
    }
}
