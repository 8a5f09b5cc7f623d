package app.codec;

/** Stand-in for a boxed saved value under a renamed name: the value its saver saves. */
public final class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
