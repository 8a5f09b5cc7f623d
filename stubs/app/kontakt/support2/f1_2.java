package app.kontakt.support2;

/** Stand-in for the text cursor's blink effect (kind 14); the stand-in does not animate, so it ends at once. */
public final class f1_2 implements y9.p_2 {
    public final Object holder;
    public final int kind;

    public f1_2(Object holder, kotlin.coroutines.Continuation continuation, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object completion) {
        return kotlin.Unit.INSTANCE;
    }
}
