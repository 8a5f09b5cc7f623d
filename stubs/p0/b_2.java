package p0;

import java.util.Arrays;

/** Stand-in for the runtime's growable vector (MutableVector) under its shortened name: d the items, f the size, b adds. */
public class b_2 {
    public Object[] d;
    public int f;

    public b_2(Object[] content) {
        this.d = content;
    }

    public void b(Object item) {
        if (f == d.length) {
            d = Arrays.copyOf(d, Math.max(16, f * 2));
        }
        d[f++] = item;
    }

    /** Takes the last item off, or gives null when there is none. */
    public Object removeLast() {
        if (f == 0) {
            return null;
        }
        Object item = d[--f];
        d[f] = null;
        return item;
    }
}
