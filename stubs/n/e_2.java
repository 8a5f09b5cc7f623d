package n;

/**
 * Stand-in for the block that cancels a press of a clickable node under its shortened name: it
 * drops the press the node holds (kind 1: the current one).
 */
public final class e_2 implements kotlin.jvm.functions.Function2 {
    public final w_2 node;
    public final q.m_2 press;
    public final int kind;

    public e_2(w_2 node, q.m_2 press, kotlin.coroutines.Continuation continuation, int kind) {
        this.node = node;
        this.press = press;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 1 && node.G == press) {
            node.G = null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
