package e0;

/**
 * Stand-in for the block that brings a node into view through its parent under its shortened name:
 * it reads the bounds and, as nothing is laid out or scrolled here, ends there.
 */
public final class h_2 implements kotlin.jvm.functions.Function2 {
    public final i_2 node;
    public final long offset;
    public final f0.f_2 parent;
    public final g_2 bounds;

    public h_2(i_2 node, long offset, f0.f_2 parent, g_2 bounds, kotlin.coroutines.Continuation continuation) {
        this.node = node;
        this.offset = offset;
        this.parent = parent;
        this.bounds = bounds;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        bounds.b();
        return kotlin.Unit.INSTANCE;
    }
}
