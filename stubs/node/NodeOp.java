package node;

/**
 * The stand-in's node operations: the layout node factory, the property setters and the node hook
 * that composables pass to the composer. One class implements every name these operations go by
 * (d2.f_2, d2.e_2, d2.d_2, NodeFactory, NodeSetter, NodeHook ...), so each holder's field can
 * refer to the same object.
 */
public final class NodeOp implements d2.f_2, d2.e_2, d2.d_2, NodeFactory, NodeSetter, NodeHook, NodeAction,
        dispatch.LayoutNodeConstructor, dispatch.NodeBlockUpdater, dispatch.NodeUpdater {
    static final int CONSTRUCTOR = 0;
    static final int MODIFIER = 1;
    static final int MEASURE_POLICY = 2;
    static final int LOCALS = 3;
    static final int KEY_HASH = 4;
    static final int HOOK = 5;

    private final int kind;

    NodeOp(int kind) {
        this.kind = kind;
    }

    /** The factory: a new layout node. */
    @Override
    public Object invoke() {
        return new LayoutNode();
    }

    /** The hook: nothing to check on a stand-in node. */
    @Override
    public Object invoke(Object node) {
        return kotlin.Unit.INSTANCE;
    }

    /** A setter: sets its property of the node. */
    @Override
    public Object invoke(Object target, Object value) {
        LayoutNode node = (LayoutNode) target;
        switch (kind) {
            case MODIFIER:
                node.setModifier(value);
                break;
            case MEASURE_POLICY:
                node.setMeasurePolicy(value);
                break;
            case LOCALS:
                node.setCompositionLocals(value);
                break;
            case KEY_HASH:
                node.setCompositeKeyHash(value instanceof Number ? ((Number) value).intValue() : 0);
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "NodeOp" + kind;
    }
}
