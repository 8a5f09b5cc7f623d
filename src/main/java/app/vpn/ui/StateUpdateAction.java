/*
 * Holds an EmailAttachUiState and five callbacks. Each g call passes them with the composer to
 * AppListUtils.drawAddEmailSection, so the section is drawn from the values fixed at construction.
 */
package app.vpn.ui;

public final class StateUpdateAction implements functions.Action2 {
    public final EmailAttachUiState settings;
    public final y9.l_2 onChange;
    public final y9.a_2 onDismiss;
    public final y9.l_2 onSelect;
    public final y9.a_2 onConfirm;
    public final y9.a_2 onCancel;

    public StateUpdateAction(EmailAttachUiState settings, y9.a_2 onDismiss, y9.l_2 onSelect, y9.l_2 onChange, y9.a_2 onConfirm, y9.a_2 onCancel, int flags) {
        this.settings = settings;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object g(Object composerArg, Object changed) {
        o0.g0_2 composer = (o0.g0_2) composerArg;
        // The callbacks go out as onDismiss, onSelect, onChange, onConfirm, onCancel. The
        // constructor takes onSelect before onChange, and both are y9.l_2, so swapping them at a
        // call site would still compile.
        AppListUtils.drawAddEmailSection(this.settings, this.onDismiss, this.onSelect, this.onChange, this.onConfirm, this.onCancel, composer, o0.p_2.z(1));
        return j9.y_2.a;
    }
}
