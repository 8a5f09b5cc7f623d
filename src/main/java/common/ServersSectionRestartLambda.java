/*
 * Captures the screen state, the back and select callbacks, the modifier and the change flags of
 * one servers section call, and g composes SettingsComponents.ServersSection again with exactly
 * those values on the composer passed to it.
 */
package common;

import app.vpn.ui.KontaktUiState;

/** Restart of SettingsComponents.ServersSection (kind 4). */
public final class ServersSectionRestartLambda implements functions.Action2 {
    public final KontaktUiState state;
    public final y9.a_2 onBack;
    public final y9.l_2 onSelect;
    public final e1.o_2 modifier;
    /**
     * Passed on with bit 0 set (changed | 1), so 6 goes out as 7.
     */
    public final int changed;
    public final int kind;

    public ServersSectionRestartLambda(KontaktUiState state, y9.a_2 onBack, y9.l_2 onSelect, e1.o_2 modifier, int changed, int kind) {
        this.state = state;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        app.vpn.ui.SettingsComponents.ServersSection(state, onBack, onSelect, modifier, (o0.g0_2) composer, o0.p_2.z(changed | 1));
        return j9.y_2.a;
    }
}
