package app.values;

/** Stand-in for a saved count under a renamed name: the value its saver saves. */
public final class CountValue {
    public final int value;

    public CountValue(int value) {
        this.value = value;
    }
}
