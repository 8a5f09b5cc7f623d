/*
 * Keeps the diagnostics upload state, both callbacks, the modifier and the change flags of one
 * help button call, and g composes ui.UiComponents.HelpButton again from them on the composer it
 * is given.
 */
package common;

/** Restart of ui.UiComponents.HelpButton (kind 3). */
public final class HelpButtonScope implements functions.Action2 {
    public final app.vpn.ui.DiagnosticsUploadUiState state;
    public final y9.a_2 onBack;
    public final y9.a_2 onAction;
    public final e1.o_2 modifier;
    /**
     * Sent on as changed | 1, so bit 0 is set: 0 becomes 1.
     */
    public final int changed;
    public final int kind;

    public HelpButtonScope(app.vpn.ui.DiagnosticsUploadUiState state, y9.a_2 onBack, y9.a_2 onAction, e1.o_2 modifier, int changed, int kind) {
        this.state = state;
        this.onBack = onBack;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        ui.UiComponents.HelpButton(state, onBack, onAction, modifier, (o0.g0_2) composer, o0.p_2.z(changed | 1));
        return j9.y_2.a;
    }
}
