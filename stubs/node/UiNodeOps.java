package node;

import node.NodeOp;
import node.NodeOps;

/** Stand-in for the layout node operations under the holder name UiNodeOps; each field is one of node.NodeOps' operations. */
public final class UiNodeOps {
    public static final NodeOp nodeFactory = NodeOps.CONSTRUCTOR;
    public static final NodeOp setKeyHash = NodeOps.SET_KEY_HASH;
    public static final NodeOp setLocalMap = NodeOps.SET_LOCALS;
    public static final NodeOp setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
    public static final NodeOp setModifier = NodeOps.SET_MODIFIER;
    public static final NodeOp nodeBlock = NodeOps.KEY_HOOK;

    private UiNodeOps() {
    }
}
