package node;

/**
 * Stand-in for a merged lambda class of the UI under a readable name; the kind picks the body. Kind
 * 3: the reads made for an observed accessibility entry (its read function, run).
 */
public class LambdaTask implements kotlin.jvm.functions.Function0 {
    private final int kind;
    private final Object target;
    private final Object owner;

    public LambdaTask(int kind, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            return ((app.view.ObservedEntry) target).read.invoke();
        }
        throw new IllegalStateException("lambda kind " + kind);
    }
}
