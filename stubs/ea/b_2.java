package ea;

/**
 * Stand-in for kotlin.ranges.IntProgression under a renamed name: d first, e last, f step,
 * printed as "first..last"; d_2, the IntRange, extends it.
 */
public class b_2 implements Iterable<Integer> {
    public final int d;
    public final int e;
    public final int f;

    public b_2(int first, int last, int step) {
        this.d = first;
        this.e = last;
        this.f = step;
    }

    @Override
    public c_2 iterator() {
        return new c_2(d, e, f);
    }

    @Override
    public String toString() {
        return f > 0 ? d + ".." + e + " step " + f : d + " downTo " + e + " step " + (-f);
    }
}
