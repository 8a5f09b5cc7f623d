/*
 * Stores what a VPN toggle button was composed with: the screen state, the power metadata, the
 * power-click and subscription-required callbacks, and the change flags. g composes
 * SettingsComponents.VpnToggleButton again with those same values on whatever composer it is
 * handed.
 */
package composables;

import app.vpn.ui.KontaktUiState;
import app.vpn.ui.PowerMeta;

/** Restart of SettingsComponents.VpnToggleButton (kind 1). */
public final class RestartLambda implements functions.Action2 {
    public final KontaktUiState state;
    public final PowerMeta base;
    public final functions.Function0 onPowerClick;
    public final functions.Function0 onSubscriptionRequired;
    /**
     * Forwarded as changed | 1, so an even value such as 2 goes out as 3.
     */
    public final int changed;
    public final int kind;

    public RestartLambda(KontaktUiState state, PowerMeta base, functions.Function0 onPowerClick, functions.Function0 onSubscriptionRequired, int changed, int kind) {
        this.state = state;
        this.base = base;
        this.onPowerClick = onPowerClick;
        this.onSubscriptionRequired = onSubscriptionRequired;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        app.vpn.ui.SettingsComponents.VpnToggleButton(state, base, onPowerClick, onSubscriptionRequired, (o0.g0_2) composer, o0.p_2.z(changed | 1));
        return j9.y_2.a;
    }
}
