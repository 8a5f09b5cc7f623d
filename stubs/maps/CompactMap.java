package maps;

/** Stand-in for androidx.collection.ArrayMap under a renamed name: a map that keeps insertion order. */
public class CompactMap<K, V> extends java.util.LinkedHashMap<K, V> {
    public CompactMap(int capacity) {
        super(Math.max(capacity, 1));
    }
}
