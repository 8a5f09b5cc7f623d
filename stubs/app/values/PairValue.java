package app.values;

/** Stand-in for a saved pair under a renamed name: a tag and the value saved with it. */
public final class PairValue {
    public final int tag;
    public final Object listenableFuture;

    public PairValue(int tag, Object value) {
        this.tag = tag;
        this.listenableFuture = value;
    }
}
