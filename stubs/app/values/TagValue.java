package app.values;

/** Stand-in for a saved tag under a renamed name: the value its saver saves. */
public final class TagValue {
    public final int value;

    public TagValue(int value) {
        this.value = value;
    }
}
