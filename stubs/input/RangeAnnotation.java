package input;

/** Stand-in for the set-selection edit command (start, end) under a readable name. */
public final class RangeAnnotation implements TextAnnotation {
    public final int start;
    public final int end;

    public RangeAnnotation(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
