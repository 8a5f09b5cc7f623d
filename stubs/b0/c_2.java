package b0;

/** Stand-in for a text layout holder under its shortened name: b is the empty result. */
public final class c_2 {
    public static final Object b = new Object();

    private c_2() {
    }
}
