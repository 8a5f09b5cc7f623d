package app.values;

/** Stand-in for a saved radius under a renamed name: the value its saver saves. */
public final class RadiusValue {
    public final int value;

    public RadiusValue(int value) {
        this.value = value;
    }
}
