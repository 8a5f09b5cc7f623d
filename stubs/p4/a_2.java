package p4;

/** Stand-in for an edit block of preferences under its shortened name: runs the caller's block on them and gives them back. */
public class a_2 implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 block;

    public a_2(kotlin.jvm.functions.Function1 block, kotlin.coroutines.Continuation continuation) {
        this.block = block;
    }

    @Override
    public Object invoke(Object preferences) {
        block.invoke(preferences);
        return preferences;
    }
}
