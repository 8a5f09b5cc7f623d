package app.values;

/** Stand-in for a saved padding under a renamed name: the value its saver saves. */
public final class PaddingValue {
    public final int value;

    public PaddingValue(int value) {
        this.value = value;
    }
}
