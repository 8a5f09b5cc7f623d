package y3;

/** Stand-in for an edit of preferences under its shortened name: a mutable copy of the current ones, handed to the edit block. */
public class c_2 implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 block;

    public c_2(kotlin.jvm.functions.Function1 block, kotlin.coroutines.Continuation continuation, int kind) {
        this.block = block;
    }

    @Override
    public Object invoke(Object current) {
        b_2 copy = new b_2();
        if (current != null) {
            copy.a.putAll(((b_2) current).a);
        }
        return block.invoke(copy);
    }
}
