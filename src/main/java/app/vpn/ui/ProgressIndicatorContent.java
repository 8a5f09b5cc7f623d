/*
 * Shows SettingsComponents.ButtonContent for a fixed icon, size and active flag, guarded by
 * composer.O.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent implements functions.Action2 {
    public final AppIcon icon;
    public final float size;
    public final boolean active;

    public ProgressIndicatorContent(AppIcon icon, float size, boolean active) {
        this.icon = icon;
        this.size = size;
        this.active = active;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        o0.g0_2 composer = (o0.g0_2) object;
        // The second argument must be an Integer. Its low two bits feed composer.O: changed = 2
        // gives false as the second argument, and 3 gives true. ButtonContent runs only when O
        // returns true; otherwise composer.R is called.
        int changed = (Integer) object2;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            SettingsComponents.ButtonContent(icon, size, active, composer, 0);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
