package l;

/** Restart of a row of the plan item list (kind 5): composes SettingsComponents.PlanItem again. */
public final class t0_2 implements y9.p_2 {
    public final int changed;
    public final int kind;
    public final app.vpn.ui.InstalledRoutingApp item;
    public final y9.l_2 onSelect;

    public t0_2(int changed, int kind, app.vpn.ui.InstalledRoutingApp item, y9.l_2 onSelect) {
        this.changed = changed;
        this.kind = kind;
        this.item = item;
        this.onSelect = onSelect;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        app.vpn.ui.SettingsComponents.PlanItem(item, onSelect, (o0.g0_2) composer, o0.p_2.z(changed | 1));
        return j9.y_2.a;
    }
}
