package range;

/** Stand-in for kotlin.ranges.IntProgression under a renamed name: first..last by step. */
public abstract class NumberProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    protected NumberProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public StepIterator iterator() {
        return new StepIterator(first, last, step);
    }
}
