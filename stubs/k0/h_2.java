package k0;

/** Stand-in for the lazy list's scroll position under its shortened name: b the first visible index, c its scroll offset, d the key of that item, e the nearest range. */
public class h_2 {
    public final o0.d1_2 b = new o0.d1_2(0);
    public final o0.d1_2 c = new o0.d1_2(0);
    public Object d;
    public final v.z_2 e = new v.z_2();
}
