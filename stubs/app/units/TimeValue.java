package app.units;

/** Stand-in for a saved text unit (packed) under a renamed name: the value its saver saves. */
public final class TimeValue {
    public final long value;

    public TimeValue(long value) {
        this.value = value;
    }
}
