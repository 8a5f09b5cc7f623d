/*
 * Gives six NodeOps operations under 27 alias names, so several names share one object, such as
 * the six hook names that all hold KEY_HOOK; the four companion fields all hold d2.h_2.a.
 */
package dispatch;

import node.NodeOp;
import node.NodeOps;

/** Stand-in for the layout node companion (its factory, setters and hooks) under the holder name ComposeUiNode; each field is one of node.NodeOps' operations. */
public final class ComposeUiNode {
    public static final Object Companion = d2.h_2.a;
    public static final Object INSTANCE = d2.h_2.a;
    public static final Object companion = d2.h_2.a;
    public static final Object a = d2.h_2.a;
    public static final NodeOp CONSTRUCTOR = NodeOps.CONSTRUCTOR;
    public static final NodeOp Constructor = NodeOps.CONSTRUCTOR;
    public static final NodeOp constructor = NodeOps.CONSTRUCTOR;
    public static final NodeOp SET_KEY_HASH = NodeOps.SET_KEY_HASH;
    public static final NodeOp SetCompositeKeyHash = NodeOps.SET_KEY_HASH;
    public static final NodeOp setCompositeKeyHash = NodeOps.SET_KEY_HASH;
    public static final NodeOp setKeyHash = NodeOps.SET_KEY_HASH;
    public static final NodeOp SetCompositionKey = NodeOps.SET_KEY_HASH;
    public static final NodeOp SetCompositionId = NodeOps.SET_KEY_HASH;
    public static final NodeOp setCompositeHash = NodeOps.SET_KEY_HASH;
    public static final NodeOp SET_LOCALS = NodeOps.SET_LOCALS;
    public static final NodeOp setLocalMap = NodeOps.SET_LOCALS;
    public static final NodeOp setLocals = NodeOps.SET_LOCALS;
    public static final NodeOp SetCompositionContext = NodeOps.SET_LOCALS;
    public static final NodeOp SET_MEASURE_POLICY = NodeOps.SET_MEASURE_POLICY;
    public static final NodeOp SetMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
    public static final NodeOp setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
    public static final NodeOp SET_MODIFIER = NodeOps.SET_MODIFIER;
    public static final NodeOp SetModifier = NodeOps.SET_MODIFIER;
    public static final NodeOp setModifier = NodeOps.SET_MODIFIER;
    public static final NodeOp SetModifierBlock = NodeOps.SET_MODIFIER;
    public static final NodeOp InitBlock = NodeOps.KEY_HOOK;
    public static final NodeOp SetBlock = NodeOps.KEY_HOOK;
    public static final NodeOp UPDATE_NODE = NodeOps.KEY_HOOK;
    public static final NodeOp applyOnDeactivated = NodeOps.KEY_HOOK;
    public static final NodeOp nodeCheck = NodeOps.KEY_HOOK;
    public static final NodeOp setHashUpdate = NodeOps.KEY_HOOK;

    private ComposeUiNode() {
    }
}
