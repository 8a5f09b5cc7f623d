package e0;

/** Stand-in for the text field node helpers under their shortened holder name: b is the node's layout (the node itself here). */
public final class j_2 {
    private j_2() {
    }

    public static Object b(e1.n_2 node) {
        return node;
    }
}
