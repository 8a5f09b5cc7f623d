package app.codec;

/** Stand-in for a saved int under a renamed name: the value its saver saves. */
public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
