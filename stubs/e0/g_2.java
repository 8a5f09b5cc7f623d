package e0;

/**
 * Stand-in for the bounds a bring-into-view request names under its shortened name (the node's
 * rectangle at an offset); the stand-in tree lays nothing out, so there are none.
 */
public final class g_2 implements y9.a_2 {
    public final i_2 node;
    public final long offset;

    public g_2(i_2 node, long offset) {
        this.node = node;
        this.offset = offset;
    }

    @Override
    public Object b() {
        return null;
    }
}
