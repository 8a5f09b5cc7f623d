package k9;

/**
 * Stand-in for kotlin.collections.ArrayDeque under its shortened name, array-backed: e the
 * elements, d the head (kept at 0), f the size; a() the size, b(i) removes at i, g() the last
 * element or null.
 */
public class k_2 extends java.util.AbstractList<Object> {
    public Object[] e = new Object[10];
    public int d;
    public int f;

    @Override
    public Object get(int index) {
        java.util.Objects.checkIndex(index, f);
        return e[d + index];
    }

    @Override
    public int size() {
        return f;
    }

    public int a() {
        return f;
    }

    @Override
    public void add(int index, Object element) {
        java.util.Objects.checkIndex(index, f + 1);
        if (f == e.length) {
            e = java.util.Arrays.copyOf(e, f * 2);
        }
        System.arraycopy(e, index, e, index + 1, f - index);
        e[index] = element;
        f++;
        modCount++;
    }

    public void addLast(Object element) {
        add(f, element);
    }

    @Override
    public Object remove(int index) {
        return b(index);
    }

    public Object b(int index) {
        Object removed = get(index);
        System.arraycopy(e, index + 1, e, index, f - index - 1);
        e[--f] = null;
        modCount++;
        return removed;
    }

    public Object g() {
        return f == 0 ? null : e[f - 1];
    }
}
