package p0;

/** Stand-in for a scatter set seen as a java.util.Set (ScatterSetWrapper) under its shortened name: d the scatter set. */
public class d_2 extends java.util.AbstractSet {
    public final i.l0_2 d;

    public d_2(i.l0_2 set) {
        this.d = set;
    }

    @Override
    public java.util.Iterator iterator() {
        java.util.List elements = new java.util.ArrayList();
        for (int slot = 0; slot < d.b.length; slot++) {
            if ((d.a[slot >> 3] >>> ((slot & 7) << 3) & 0xffL) < 0x80L) {
                elements.add(d.b[slot]);
            }
        }
        return elements.iterator();
    }

    @Override
    public int size() {
        return d.size;
    }
}
