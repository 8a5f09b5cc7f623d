package f0;

/** Stand-in for the bring-into-view parent's traversal key under its shortened holder name: a the key, the parent's class. */
public final class g_2 {
    public static final Object a = f_2.class;

    private g_2() {
    }
}
