package handlers;

/** A click callback that hands on to the one it wraps (kind 1: a settings row's click); a null one does nothing. */
public final class CallbackWrapper implements functions.Action0 {
    public final int kind;
    public final y9.a_2 target;

    public CallbackWrapper(int kind, y9.a_2 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        if (target != null) {
            target.b();
        }
        return j9.y_2.a;
    }
}
