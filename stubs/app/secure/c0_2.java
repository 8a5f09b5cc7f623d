package app.secure;

/** Stand-in for the lazy layout's pinned item list under its shortened name: d the pinned items (v.a0_2). */
public class c0_2 extends java.util.AbstractList<Object> {
    public final java.util.List<Object> d = new java.util.ArrayList<>();

    @Override
    public Object get(int index) {
        return d.get(index);
    }

    @Override
    public int size() {
        return d.size();
    }
}
