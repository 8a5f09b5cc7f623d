/*
 * Stores the icon, size, enabled flag and changed flags of one SettingsComponents.ButtonContent
 * call, and repeats that call with the Composer it receives. It ignores the Integer argument and
 * sets bit 1 of the stored changed flags before Updater.updateChangedFlags.
 */
package app.vpn.ui;

import app.compose.runtime.Composer;
import app.compose.runtime.Updater;
import app.function.SuspendFunction2;
import app.unit.Unit;

public final class IconComposable implements functions.Action2 {
    public final AppIcon icon;
    public final float size;
    public final boolean enabled;
    public final int changed;

    public IconComposable(AppIcon icon, float size, boolean enabled, int changed) {
        this.icon = icon;
        this.size = size;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override // app.function.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        SettingsComponents.ButtonContent(this.icon, this.size, this.enabled, composer, Updater.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
