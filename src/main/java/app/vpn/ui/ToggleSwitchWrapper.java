/*
 * Replays one GeoRefreshRow call with the stored checked, enabled and onChange values on the
 * composer passed to g. The incoming change value is only cast, and the flags are fixed at
 * o0.p_2.z(1).
 */
package app.vpn.ui;

public final class ToggleSwitchWrapper implements functions.Action2 {
    public final boolean checked;
    public final boolean enabled;
    public final y9.a_2 onChange;

    public ToggleSwitchWrapper(boolean checked, boolean enabled, y9.a_2 onChange, int i) {
        this.checked = checked;
        this.enabled = enabled;
        this.onChange = onChange;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        o0.g0_2 composer = (o0.g0_2) composerObj;
        ((Integer) changedObj).getClass();
        SettingsComponents.GeoRefreshRow(this.checked, this.enabled, this.onChange, composer, o0.p_2.z(1));
        return j9.y_2.a;
    }
}
