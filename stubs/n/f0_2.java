package n;

/** Stand-in for the node kinds under their shortened holder name: r the semantics kind. */
public final class f0_2 {
    public static final b_2 r = new b_2(8);

    private f0_2() {
    }
}
