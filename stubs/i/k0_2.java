package i;

/**
 * Stand-in for the collection library's mutable scatter map under its shortened name, in its
 * layout: b the keys and c the values by slot, a the metadata as in l0_2 (a set of keys with a
 * value each). put adds or replaces, get reads.
 */
public class k0_2 {
    private final l0_2 keys = new l0_2();
    public long[] a;
    public Object[] b;
    public Object[] c = new Object[7];

    public k0_2() {
        sync();
    }

    private void sync() {
        a = keys.a;
        b = keys.b;
        if (c.length != b.length) {
            c = java.util.Arrays.copyOf(c, b.length);
        }
    }

    private int slotOf(Object key) {
        for (int slot = 0; slot < b.length; slot++) {
            if ((a[slot >> 3] >>> ((slot & 7) << 3) & 0xffL) < 0x80L && java.util.Objects.equals(b[slot], key)) {
                return slot;
            }
        }
        return -1;
    }

    public void put(Object key, Object value) {
        if (slotOf(key) < 0) {
            Object[] oldKeys = b;
            Object[] oldValues = c;
            keys.a(key);
            if (keys.b != oldKeys) {
                Object[] values = new Object[keys.b.length];
                for (int slot = 0; slot < oldKeys.length; slot++) {
                    int moved = java.util.Arrays.asList(keys.b).indexOf(oldKeys[slot]);
                    if (oldKeys[slot] != null && moved >= 0) {
                        values[moved] = oldValues[slot];
                    }
                }
                c = values;
            }
            sync();
        }
        c[slotOf(key)] = value;
    }

    public Object get(Object key) {
        int slot = slotOf(key);
        return slot < 0 ? null : c[slot];
    }
}
