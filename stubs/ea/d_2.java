package ea;

/** Stand-in for kotlin.ranges.IntProgression under a renamed name: first..last by step, printed as "first..last". */
public class d_2 implements Iterable<Integer> {
    public final int a;
    public final int b;
    public final int c;

    public d_2(int first, int last, int step) {
        this.a = first;
        this.b = last;
        this.c = step;
    }

    @Override
    public c_2 iterator() {
        return new c_2(a, b, c);
    }

    @Override
    public String toString() {
        return c > 0 ? a + ".." + b + " step " + c : a + " downTo " + b + " step " + (-c);
    }
}
