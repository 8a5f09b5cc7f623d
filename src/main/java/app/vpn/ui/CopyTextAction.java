package app.vpn.ui;

/**
 * Both kinds behave alike: they pass holder.text to onCopy.
 */
public final class CopyTextAction implements y9.Function0 {
    public final ServerItem holder;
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
                // The text is read when the action runs, not when it is created, so later changes
                // to holder.text are copied.
                String str = this.holder.text;
                this.onCopy.invoke(str);
                break;
            default:
                String str2 = this.holder.text;
                this.onCopy.invoke(str2);
                break;
        }
        return j9.Unit.a;
    }
}
