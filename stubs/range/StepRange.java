package range;

/** Stand-in for kotlin.ranges.IntRange under a renamed name. */
public final class StepRange extends NumberProgression {
    public StepRange(int first, int last, int step) {
        super(first, last, step);
    }
}
