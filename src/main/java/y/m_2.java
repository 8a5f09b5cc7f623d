/*
 * Picks one of four composable bodies by kind. Each constructor fixes the kind and packs its
 * arguments into the shared first, flag and changed fields. g casts the composer and switches on
 * kind: 0 lays out a row with the status icon and detail text, 1 a column with the plan's label,
 * formatted price and optional saving, 4 calls drawTagChip, and every other kind calls
 * showStatusIcon. The two restart branches pass changed with its lowest bit set through p_2.z,
 * while kinds 0 and 1 keep changed at zero.
 */
package y;

import app.vpn.ui.PowerMeta;
import app.vpn.ui.SubscriptionPlan;
import modifiers.Modifiers;
import runtime.Nodes;

/**
 * Four bodies: the connection status pill's content (the status icon and detail line), a plan
 * card's content (its label, price and saving), the restart of SettingsComponents.showStatusIcon
 * and (kind 4) the restart of AppListUtils.drawTagChip.
 */
public final class m_2 implements functions.Action2 {
    public final int kind;
    /**
     * Holds a PowerMeta, a SubscriptionPlan, a label String or a y9.a_2 handler, depending on
     * kind. g casts it back by kind, so the constructor used and the kind must agree.
     */
    public final Object first;
    public final boolean flag;
    public final int changed;

    public m_2(PowerMeta meta, boolean highlighted) {
        this.kind = 0;
        this.first = meta;
        this.flag = highlighted;
        this.changed = 0;
    }

    public m_2(boolean selected, SubscriptionPlan plan) {
        this.kind = 1;
        this.first = plan;
        this.flag = selected;
        this.changed = 0;
    }

    /**
     * The caller chooses the kind. Only 4 reaches drawTagChip.
     */
    public m_2(String label, boolean selected, int changed, int kind) {
        this.kind = kind;
        this.first = label;
        this.flag = selected;
        this.changed = changed;
    }

    /**
     * Kind 2 has no case in g, so it falls to the default branch, which restarts showStatusIcon
     * with connected and onClick.
     */
    public m_2(boolean connected, y9.a_2 onClick, int changed) {
        this.kind = 2;
        this.first = onClick;
        this.flag = connected;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        o0.g0_2 c = (o0.g0_2) composer;
        switch (kind) {
            case 0: {
                PowerMeta meta = (PowerMeta) first;
                // Both child nodes are emitted into the outer composer c, not the lambda's c2. The
                // icon comes before the detail text.
                Nodes.layout(c, Modifiers.with(null, "row"), null, (c2, f2) -> {
                    Nodes.layout(c, Modifiers.with(null, "icon", meta.statusIcon), null, null);
                    Nodes.text(c, meta.detailText, null);
                    return kotlin.Unit.INSTANCE;
                });
                break;
            }
            case 1: {
                SubscriptionPlan plan = (SubscriptionPlan) first;
                // flag (selected) goes into the column modifier. This is the only place kind 1
                // reads it.
                Nodes.layout(c, Modifiers.with(null, "column", flag), null, (c2, f2) -> {
                    Nodes.text(c, plan.label, null);
                    Nodes.text(c, app.vpn.ui.SettingsComponents.formatRubles(plan.price), null);
                    // The saving line appears only for a non-null, non-empty discount. Plans
                    // without one show two text lines.
                    if (plan.discount != null && !plan.discount.isEmpty()) {
                        Nodes.text(c, plan.discount, null);
                    }
                    return kotlin.Unit.INSTANCE;
                });
                break;
            }
            case 4:
                app.vpn.ui.AppListUtils.drawTagChip((String) first, flag, c, o0.p_2.z(changed | 1));
                break;
            default:
                app.vpn.ui.SettingsComponents.showStatusIcon(flag, (y9.a_2) first, c, o0.p_2.z(changed | 1));
                break;
        }
        return j9.y_2.a;
    }
}
