package app.kontakt.support2;

/**
 * Stand-in for a launched effect body (a suspend lambda) under its shortened name (kind 14: the
 * cursor shows again when the text or selection changes, h0.j_2.show; nothing blinks here).
 */
public class f1_2 implements y9.Function2, kotlin.coroutines.jvm.internal.SuspendFunction {
    public final Object target;
    public final int kind;

    public f1_2(Object target, kotlin.coroutines.Continuation completion, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ((h0.j_2) target).show();
        return kotlin.Unit.INSTANCE;
    }
}
