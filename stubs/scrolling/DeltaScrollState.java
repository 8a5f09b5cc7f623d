package scrolling;

/** Stand-in for the scroll library's state made from a function that consumes a scroll delta. */
public final class DeltaScrollState {
    public final kotlin.jvm.functions.Function1 onDelta;

    public DeltaScrollState(kotlin.jvm.functions.Function1 onDelta) {
        this.onDelta = onDelta;
    }
}
