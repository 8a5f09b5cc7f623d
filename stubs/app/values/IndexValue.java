package app.values;

/** Stand-in for a saved index under a renamed name: the value its saver saves. */
public final class IndexValue {
    public final int value;

    public IndexValue(int value) {
        this.value = value;
    }
}
