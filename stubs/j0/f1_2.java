package j0;

/** Stand-in for the block a focused node runs to be brought into view under its shortened name; nothing scrolls here. */
public final class f1_2 implements kotlin.jvm.functions.Function2 {
    public final Object node;
    public final int kind;

    public f1_2(Object node, kotlin.coroutines.Continuation continuation, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
