package app.codec;

/** Stand-in for a saved value under a renamed name: the value its saver saves. */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
