/*
 * Keeps all ten arguments of one SettingsComponents.ActionButton call: icon, label, onClick,
 * modifier, the enabled and highlighted flags, icon size, height and two flag words. invoke
 * repeats that call with the composer passed to it.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubscriptionButtonContent implements functions.Action2 {
    public final AppIcon icon;
    public final String label;
    public final Function0 onClick;
    public final e1.o_2 modifier;
    public final boolean enabled;
    public final boolean highlighted;
    public final float iconSize;
    public final float height;
    public final int changedFlags;
    public final int defaultFlags;

    public SubscriptionButtonContent(AppIcon icon, String label, Function0 onClick, e1.o_2 modifier, boolean enabled,
            boolean highlighted, float iconSize, float height, int changedFlags, int defaultFlags) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.iconSize = iconSize;
        this.height = height;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The second argument is ignored. changedFlags gets bit 1 ORed in before o0.p_2.z, and
     * defaultFlags is passed untouched. onClick is cast to y9.a_2, which throws ClassCastException
     * if the stored Function0 is of another type.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        o0.g0_2 composer = (o0.g0_2) object;
        int flags = o0.p_2.z(changedFlags | 1);
        SettingsComponents.ActionButton(icon, label, (y9.a_2) onClick, modifier, enabled, highlighted, iconSize, height,
                composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
