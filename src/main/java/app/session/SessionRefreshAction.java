package app.session;

/**
 * A sheet card's click (kind 29): it does nothing, so a tap on the card stays on the card and does
 * not reach the scrim behind it, whose click closes the sheet.
 */
public final class SessionRefreshAction implements functions.Action0 {
    public final int kind;

    public SessionRefreshAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
