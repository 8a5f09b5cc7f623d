/*
 * Recomposes the settings key activation section. The fields keep the arguments of the earlier
 * call, and g passes them back unchanged along with the composer it is given.
 */
package tasks;

import app.vpn.ui.AccessKeyClaimUiState;

/** Restart of SettingsComponents.KeyActivationSection. */
public final class KeyActivationSectionUpdate implements functions.Action2 {
    public final AccessKeyClaimUiState uiState;
    public final y9.a_2 onHeaderClick;
    public final y9.l_2 onKeyChange;
    public final y9.a_2 onPaste;
    public final y9.a_2 onActivate;
    public final int changed;

    public KeyActivationSectionUpdate(AccessKeyClaimUiState uiState, y9.a_2 onHeaderClick, y9.l_2 onKeyChange, y9.a_2 onPaste, y9.a_2 onActivate, int changed) {
        this.uiState = uiState;
        this.onHeaderClick = onHeaderClick;
        this.onKeyChange = onKeyChange;
        this.onPaste = onPaste;
        this.onActivate = onActivate;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        // changed is passed to o0.p_2.z with its lowest bit set. The changedArg parameter is not
        // used.
        app.vpn.ui.SettingsComponents.KeyActivationSection(uiState, onHeaderClick, onKeyChange, onPaste, onActivate, (o0.g0_2) composer, o0.p_2.z(changed | 1));
        return j9.y_2.a;
    }
}
