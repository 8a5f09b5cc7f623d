package containers;

/**
 * Stand-in for Compose's mutable scatter set under a renamed name, in its slot layout: keys and a
 * metadata byte per slot (below 128 occupied, 0x80 empty), eight to a word; a scan reads words 0 to
 * length - 2, the last of them for seven slots, so the capacity is 8 * length - 9.
 */
public class ObjectSet {
    public Object[] keys = new Object[7];
    public long[] metadata = emptyMetadata(7);

    private static long[] emptyMetadata(int capacity) {
        long[] words = new long[(capacity + 9) / 8];
        java.util.Arrays.fill(words, 0x8080808080808080L);
        return words;
    }

    private boolean occupied(int slot) {
        return ((metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xffL) < 128L;
    }

    public boolean contains(Object element) {
        for (int slot = 0; slot < keys.length; slot++) {
            if (occupied(slot) && java.util.Objects.equals(keys[slot], element)) {
                return true;
            }
        }
        return false;
    }

    /** Adds the element; false when it was there already. */
    public boolean add(Object element) {
        if (contains(element)) {
            return false;
        }
        for (int slot = 0; slot < keys.length; slot++) {
            if (!occupied(slot)) {
                keys[slot] = element;
                metadata[slot >> 3] &= ~(0xffL << ((slot & 7) << 3));
                return true;
            }
        }
        Object[] old = keys;
        keys = new Object[old.length * 2 + 1];
        metadata = emptyMetadata(keys.length);
        for (Object key : old) {
            add(key);
        }
        return add(element);
    }
}
