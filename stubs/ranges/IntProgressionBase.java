package ranges;

/** Stand-in for kotlin.ranges.IntProgression under a renamed name: first..last by step. */
public class IntProgressionBase {
    public final int first;
    public final int last;
    public final int step;

    public IntProgressionBase(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
