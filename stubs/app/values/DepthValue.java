package app.values;

/** Stand-in for a saved depth under a renamed name: the value its saver saves. */
public final class DepthValue {
    public final int value;

    public DepthValue(int value) {
        this.value = value;
    }
}
