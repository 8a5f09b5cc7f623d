package node;

/** Stand-in for the layout node's factory, setters and hook (ComposeUiNode's companion) under a renamed holder. */
public class NodeOps {
    public static final NodeOp CONSTRUCTOR = new NodeOp(NodeOp.CONSTRUCTOR);
    public static final NodeOp SET_MODIFIER = new NodeOp(NodeOp.MODIFIER);
    public static final NodeOp SET_MEASURE_POLICY = new NodeOp(NodeOp.MEASURE_POLICY);
    public static final NodeOp SET_LOCALS = new NodeOp(NodeOp.LOCALS);
    public static final NodeOp SET_KEY_HASH = new NodeOp(NodeOp.KEY_HASH);
    public static final NodeOp KEY_HOOK = new NodeOp(NodeOp.HOOK);

    protected NodeOps() {
    }
}
