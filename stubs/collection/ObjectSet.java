package collection;

/** Stand-in for a Compose collection class under a renamed name; NONE is its unspecified-value marker. */
public final class ObjectSet {
    public static final ObjectSet NONE = new ObjectSet();

    private ObjectSet() {
    }
}
