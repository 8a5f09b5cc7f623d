/*
 * Zero-argument callback that reads holder.id at call time, passes it to onCopy, and returns
 * j9.Unit.a.
 */
package app.vpn.ui;

/**
 * Both kinds behave alike: they pass the server's id to onCopy (the server list's selection).
 */
public final class CopyTextAction implements functions.Action0 {
    public final ServerItem holder;
    /**
     * Stored by the constructor, but no value changes what invoke does.
     */
    public final int kind;
    public final y9.Function1 onCopy;

    public CopyTextAction(y9.Function1 function1, ServerItem serverItem, int i) {
        this.kind = i;
        this.onCopy = function1;
        this.holder = serverItem;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The id is read when invoke runs, not when the action is built, so the value sent
                // is whatever holder.id holds at that moment.
                String str = this.holder.id;
                this.onCopy.invoke(str);
                break;
            default:
                String str2 = this.holder.id;
                this.onCopy.invoke(str2);
                break;
        }
        return j9.Unit.a;
    }
}
