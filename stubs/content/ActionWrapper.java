package content;

/** Stand-in for a library's function adapter under a renamed name (kind 12: a draw block): invoking it runs block. */
public final class ActionWrapper implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object block;

    public ActionWrapper(int kind, Object block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object invoke(Object argument) {
        return ((kotlin.jvm.functions.Function1) block).invoke(argument);
    }
}
