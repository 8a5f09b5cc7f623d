package app.compose.helpers;

import node.NodeOp;
import node.NodeOps;

/** Stand-in for the layout node setters under the holder name NodeSetters; each field is one of node.NodeOps' operations. */
public final class NodeSetters {
    public static final NodeOp factory = NodeOps.CONSTRUCTOR;
    public static final NodeOp setCompositeKeyHash = NodeOps.SET_KEY_HASH;
    public static final NodeOp setLocals = NodeOps.SET_LOCALS;
    public static final NodeOp setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
    public static final NodeOp setModifier = NodeOps.SET_MODIFIER;
    public static final NodeOp applyDeferred = NodeOps.KEY_HOOK;

    private NodeSetters() {
    }

    /** Sets the key hash and runs the node hook. */
    public static void setKeyAndContent(int keyHash, runtime.ComposerEngine composer, kotlin.jvm.functions.Function2 setter,
            runtime.ComposerEngine sameComposer, kotlin.jvm.functions.Function1 hook) {
        composer.set(keyHash, setter);
        sameComposer.runHook(hook);
    }
}
