package collection;

/** Stand-in for the collection library's int-keyed map helpers under a readable name: EMPTY the empty map. */
public final class IntKeyMaps {
    public static final MutableIntKeyMap EMPTY = new MutableIntKeyMap();

    private IntKeyMaps() {
    }
}
