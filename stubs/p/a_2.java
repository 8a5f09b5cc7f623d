package p;

/** Stand-in for the lazy layout's beyond-bounds intervals under its shortened name: a the intervals kept. */
public class a_2 {
    public final p0.b_2 a = new p0.b_2(new Object[16]);
}
