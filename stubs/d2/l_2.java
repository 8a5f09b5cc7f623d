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

    /** The nearest parent of the node whose traversal key (here its class) is the key, or null. */
    public static Object h(j_2 node, Object key) {
        for (e1.n_2 parent = ((e1.n_2) node).h; parent != null; parent = parent.h) {
            if (key == parent.getClass()) {
                return parent;
            }
        }
        return null;
    }

    /** Runs the block, whose reads the node observes. */
    public static void t(j_2 node, y9.a_2 block) {
        block.b();
    }

    /** Invalidates the node's parts of a kind; the stand-in tree keeps no caches, so nothing is to be redone. */
    public static void j(j_2 node, n.b_2 kind) {
    }

    /** Invalidates the node's measurements; the stand-in tree keeps none. */
    public static void n(j_2 node) {
    }

    /** Invalidates the node's drawing; the stand-in tree keeps none. */
    public static void m(j_2 node) {
    }

    /** Invalidates the node's semantics; the stand-in tree keeps none. */
    public static void o(j_2 node) {
    }
}
