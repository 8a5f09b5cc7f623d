/*
 * One class serves two restarts, and each constructor fills only the fields its kind needs,
 * setting the others to null. g checks for kind 4 alone; every other kind composes PlanItem from
 * item and onSelect.
 */
package l;

/**
 * Restarts by kind: 5 a row of the plan item list (composes SettingsComponents.PlanItem again), 4 a
 * labelled value card (AppListUtils.drawLabeledValue).
 */
public final class t0_2 implements functions.Action2 {
    public final int changed;
    public final int kind;
    public final app.vpn.ui.InstalledRoutingApp item;
    public final y9.l_2 onSelect;
    public final String label;
    public final String value;

    /**
     * Constructor for the plan row; label and value stay null.
     */
    public t0_2(int changed, int kind, app.vpn.ui.InstalledRoutingApp item, y9.l_2 onSelect) {
        this.changed = changed;
        this.kind = kind;
        this.item = item;
        this.onSelect = onSelect;
        this.label = null;
        this.value = null;
    }

    /**
     * Constructor for the labelled value card; item and onSelect stay null, so an object built
     * here needs kind 4, or g would hand PlanItem a null item.
     */
    public t0_2(int changed, int kind, String label, String value) {
        this.changed = changed;
        this.kind = kind;
        this.item = null;
        this.onSelect = null;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        if (kind == 4) {
            app.vpn.ui.AppListUtils.drawLabeledValue(label, value, (o0.g0_2) composer, o0.p_2.z(changed | 1));
        } else {
            app.vpn.ui.SettingsComponents.PlanItem(item, onSelect, (o0.g0_2) composer, o0.p_2.z(changed | 1));
        }
        return j9.y_2.a;
    }
}
