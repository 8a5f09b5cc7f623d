/*
 * Holds every argument of one ui.UiComponents.StatusPanel call so that invoke can make that call
 * again with the same values and whatever composer it is handed. The fields are fixed at
 * construction. invoke reads them, casts the two function fields to the y9 types StatusPanel
 * takes, and returns Unit.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent2 implements functions.Action2 {
    public final AppIcon icon;
    public final long color;
    public final String title;
    public final String subtitle;
    public final e1.o_2 modifier;
    public final boolean enabled;
    public final boolean highlighted;
    public final Function2 trailingContent;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ActionButtonContent2(AppIcon icon, long color, String title, String subtitle, e1.o_2 modifier,
            boolean enabled, boolean highlighted, Function2 trailingContent, Function0 onClick, int changedFlags,
            int defaultFlags) {
        this.icon = icon;
        this.color = color;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.trailingContent = trailingContent;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Only the first argument is used, cast to the composer type, and the second is ignored.
     * changedFlags gets bit 1 set before it goes through o0.p_2.z, while defaultFlags passes
     * unchanged.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        o0.g0_2 composer = (o0.g0_2) object;
        int flags = o0.p_2.z(changedFlags | 1);
        ui.UiComponents.StatusPanel(icon, color, title, subtitle, modifier, enabled, highlighted, (y9.p_2) trailingContent,
                (y9.a_2) onClick, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
