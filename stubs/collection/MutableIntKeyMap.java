package collection;

/** Stand-in for the collection library's mutable int-keyed map under a readable name; see IntKeyMap. put adds or replaces, growing as needed. */
public class MutableIntKeyMap extends IntKeyMap {
    public MutableIntKeyMap() {
        super(7);
    }

    /**
     * Scans slots in order, growing only when full; the library map probes from the key's hash and
     * grows sooner.
     */
    public void put(int key, Object value) {
        int free = -1;
        for (int slot = 0; slot < keys.length; slot++) {
            long meta = byteAt(slot);
            if (meta < EMPTY_BYTE && keys[slot] == key) {
                values[slot] = value;
                return;
            }
            if (meta == EMPTY_BYTE && free < 0) {
                free = slot;
            }
        }
        if (free < 0) {
            IntKeyMap bigger = new IntKeyMap(keys.length * 2 + 1);
            for (int slot = 0; slot < keys.length; slot++) {
                bigger.keys[slot] = keys[slot];
                bigger.values[slot] = values[slot];
                bigger.setByte(slot, byteAt(slot));
            }
            keys = bigger.keys;
            values = bigger.values;
            metadata = bigger.metadata;
            free = size;
        }
        keys[free] = key;
        values[free] = value;
        setByte(free, Integer.hashCode(key) & 0x7fL);
        size++;
    }
}
