package d2;

/**
 * Stand-in for the node tree's helpers under their shortened holder name: x the layout node of a
 * node, w its coordinator, e takes the last node off a stack (null when there is none).
 */
public final class l_2 {
    private l_2() {
    }

    public static i0_2 x(j_2 node) {
        return w(node).layoutNode;
    }

    public static h1_2 w(j_2 node) {
        h1_2 coordinator = ((e1.n_2) node).d.x;
        if (coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator;
    }

    public static e1.n_2 e(p0.b_2 stack) {
        return stack == null ? null : (e1.n_2) stack.removeLast();
    }
}
