package i;

/**
 * Stand-in for the collection library's mutable scatter set under its shortened name, in its
 * layout: b the elements by slot, a the metadata (a byte per slot, eight to a word: below 0x80 a
 * full slot, 0x80 an empty one, 0xFF the end mark after the last slot, and one extra word). a and k
 * add, b() clears, c is contains and l removes.
 */
public class l0_2 {
    public long[] a;
    public Object[] b;
    public int size;

    public l0_2() {
        resize(7);
    }

    private void resize(int capacity) {
        Object[] old = b;
        long[] oldMeta = a;
        b = new Object[capacity];
        a = new long[(capacity + 1) / 8 + 1];
        for (int slot = 0; slot < a.length * 8; slot++) {
            set(slot, slot < capacity ? 0x80L : slot == capacity ? 0xffL : 0L);
        }
        size = 0;
        if (old != null) {
            for (int slot = 0; slot < old.length; slot++) {
                if ((oldMeta[slot >> 3] >>> ((slot & 7) << 3) & 0xffL) < 0x80L) {
                    a(old[slot]);
                }
            }
        }
    }

    private long meta(int slot) {
        return a[slot >> 3] >>> ((slot & 7) << 3) & 0xffL;
    }

    private void set(int slot, long value) {
        int shift = (slot & 7) << 3;
        a[slot >> 3] = a[slot >> 3] & ~(0xffL << shift) | value << shift;
    }

    /** Adds the element; false when it was there already. */
    public boolean a(Object element) {
        int free = -1;
        for (int slot = 0; slot < b.length; slot++) {
            long meta = meta(slot);
            if (meta < 0x80L && java.util.Objects.equals(b[slot], element)) {
                return false;
            }
            if (meta == 0x80L && free < 0) {
                free = slot;
            }
        }
        if (free < 0) {
            resize(b.length * 2 + 1);
            return a(element);
        }
        b[free] = element;
        set(free, (element == null ? 0 : element.hashCode()) & 0x7fL);
        size++;
        return true;
    }

    /** plusAssign: adds the element. */
    public void k(Object element) {
        a(element);
    }

    /** Removes every element. */
    public void b() {
        resize(7);
    }

    public boolean contains(Object element) {
        for (int slot = 0; slot < b.length; slot++) {
            if (meta(slot) < 0x80L && java.util.Objects.equals(b[slot], element)) {
                return true;
            }
        }
        return false;
    }

    /** contains under its shortened name. */
    public boolean c(Object element) {
        return contains(element);
    }

    /** Removes the element; false when it was not there. */
    public boolean l(Object element) {
        for (int slot = 0; slot < b.length; slot++) {
            if (meta(slot) < 0x80L && java.util.Objects.equals(b[slot], element)) {
                b[slot] = null;
                set(slot, 0x80L);
                size--;
                return true;
            }
        }
        return false;
    }
}
