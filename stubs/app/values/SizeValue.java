package app.values;

/** Stand-in for a saved size under a renamed name: the value its saver saves. */
public final class SizeValue {
    public final int value;

    public SizeValue(int value) {
        this.value = value;
    }
}
