package n;

/** Stand-in for the overscroll configuration's traversal key under its shortened holder name (the node class, as d2.l_2.h matches it). */
public final class b1_2 {
    public static final Object a = i_2.class;

    private b1_2() {
    }
}
