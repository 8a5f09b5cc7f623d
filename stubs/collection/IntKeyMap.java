package collection;

/**
 * Stand-in for the collection library's int-keyed open-addressing map (IntObjectMap) under a
 * readable name, in its layout: keys and values by slot, and a metadata byte per slot packed eight
 * to a word (below 0x80 a full slot, 0x80 an empty one, 0xFF the end mark after the last slot),
 * with one extra word at the end.
 */
public class IntKeyMap {
    static final long EMPTY_BYTE = 0x80L;
    static final long END_BYTE = 0xFFL;

    public int[] keys;
    public Object[] values;
    public long[] metadata;
    public int size;

    protected IntKeyMap(int capacity) {
        keys = new int[capacity];
        values = new Object[capacity];
        metadata = new long[(capacity + 1) / 8 + 1];
        for (int slot = 0; slot < metadata.length * 8; slot++) {
            setByte(slot, slot < capacity ? EMPTY_BYTE : slot == capacity ? END_BYTE : 0L);
        }
    }

    final long byteAt(int slot) {
        return metadata[slot >> 3] >>> ((slot & 7) << 3) & 0xffL;
    }

    final void setByte(int slot, long value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xffL << shift) | value << shift;
    }

    /** The value under key, or null. */
    public Object get(int key) {
        for (int slot = 0; slot < keys.length; slot++) {
            if (byteAt(slot) < EMPTY_BYTE && keys[slot] == key) {
                return values[slot];
            }
        }
        return null;
    }
}
