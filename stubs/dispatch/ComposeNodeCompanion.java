/*
 * Unlike the library companion, which has one property per operation, several fields here alias
 * the same NodeOp, so any of those names yields the identical object.
 */
package dispatch;

import node.NodeOp;
import node.NodeOps;

/** Stand-in for the layout node companion (its factory, setters and hooks) under the holder name ComposeNodeCompanion; each field is one of node.NodeOps' operations. */
public final class ComposeNodeCompanion {
    public static final Object INSTANCE = d2.h_2.a;
    public static final NodeOp CONSTRUCTOR = NodeOps.CONSTRUCTOR;
    public static final NodeOp factory = NodeOps.CONSTRUCTOR;
    public static final NodeOp nodeFactory = NodeOps.CONSTRUCTOR;
    public static final NodeOp SET_COMPOSITE_KEY = NodeOps.SET_KEY_HASH;
    public static final NodeOp SET_KEY_HASH = NodeOps.SET_KEY_HASH;
    public static final NodeOp setCompositeKeyHash = NodeOps.SET_KEY_HASH;
    public static final NodeOp setKeyHash = NodeOps.SET_KEY_HASH;
    public static final NodeOp SET_LOCALS = NodeOps.SET_LOCALS;
    public static final NodeOp setLocalMap = NodeOps.SET_LOCALS;
    public static final NodeOp setResolvedCompositionLocals = NodeOps.SET_LOCALS;
    public static final NodeOp SET_MEASURE_POLICY = NodeOps.SET_MEASURE_POLICY;
    public static final NodeOp setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
    public static final NodeOp SET_MODIFIER = NodeOps.SET_MODIFIER;
    public static final NodeOp setModifier = NodeOps.SET_MODIFIER;
    public static final NodeOp APPLY_KEY_HASH = NodeOps.KEY_HOOK;
    public static final NodeOp applyKeyHash = NodeOps.KEY_HOOK;
    public static final NodeOp keyHashBlock = NodeOps.KEY_HOOK;
    public static final NodeOp SET_CONTENT = NodeOps.KEY_HOOK;
    public static final NodeOp SET_DENSITY = NodeOps.KEY_HOOK;

    private ComposeNodeCompanion() {
    }
}
