package app.values;

/** Stand-in for a saved float under a renamed name: the value its saver saves. */
public final class FloatValue {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }
}
