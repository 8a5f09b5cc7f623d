package app.vpn.ui;

import modifiers.Modifiers;
import runtime.Nodes;

/**
 * The fixed icon contents built once by ServerUtils: kind 0 a shield,
 * 1 the success badge's check mark, 2 the danger badge's cross.
 */
public final class PanelComposables implements functions.Action2 {
    public final int kind;

    public PanelComposables(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        AppIcon icon = kind == 0 ? AppIcon.Shield : kind == 1 ? AppIcon.Check : AppIcon.Close;
        Nodes.layout((o0.g0_2) composer, Modifiers.with(null, "icon", icon), null, null);
        return j9.y_2.a;
    }
}
