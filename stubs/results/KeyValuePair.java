package results;

/** Stand-in for kotlin.Pair under a renamed name: a key and its value. */
public final class KeyValuePair {
    public final Object first;
    public final Object second;

    public KeyValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
