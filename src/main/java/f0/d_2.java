/*
 * Captures the screen state, the current destination, the select callback, the modifier and the
 * change flags of one bottom bar call, and g composes SettingsComponents.BottomNavBar again with
 * them on the composer it receives.
 */
package f0;

/** Restart of the bottom navigation bar (kind 5). */
public final class d_2 implements functions.Action2 {
    public final app.vpn.ui.KontaktUiState state;
    public final app.vpn.ui.NavDestination current;
    public final y9.l_2 onSelect;
    public final e1.o_2 modifier;
    /**
     * Sent on as changed | 1, so 8 becomes 9.
     */
    public final int changed;
    public final int kind;

    public d_2(app.vpn.ui.KontaktUiState state, app.vpn.ui.NavDestination current, y9.l_2 onSelect, e1.o_2 modifier, int changed, int kind) {
        this.state = state;
        this.current = current;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        app.vpn.ui.SettingsComponents.BottomNavBar(state, current, onSelect, modifier, (o0.g0_2) composer, o0.p_2.z(changed | 1));
        return j9.y_2.a;
    }
}
