package ka;

/** Stand-in for kotlinx.coroutines.CompletedExceptionally under a renamed name: a is the cause. */
public final class r_2 {
    public final Throwable a;
    public final boolean handled;

    public r_2(Throwable cause, boolean handled) {
        this.a = cause;
        this.handled = handled;
    }
}
