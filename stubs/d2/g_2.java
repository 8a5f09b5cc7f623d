package d2;

import node.NodeOp;
import node.NodeOps;

/**
 * Stand-in for the layout node's companion operations under its shortened name: b the factory, d
 * set modifier, e set locals, f set measure policy, g set key hash, h the node hook.
 */
public final class g_2 {
    public static final NodeOp b = NodeOps.CONSTRUCTOR;
    public static final NodeOp d = NodeOps.SET_MODIFIER;
    public static final NodeOp e = NodeOps.SET_LOCALS;
    public static final NodeOp f = NodeOps.SET_MEASURE_POLICY;
    public static final NodeOp g = NodeOps.SET_KEY_HASH;
    public static final NodeOp h = NodeOps.KEY_HOOK;

    private g_2() {
    }
}
