/*
 * Repeats one SettingsComponents.BadgeIcon call with the stored checked flag, modifier and
 * defaults, using the Composer it is given. The Integer argument is ignored, and the stored
 * changed flags get bit 1 set before Updater.updateChangedFlags.
 */
package app.vpn.ui;

import app.compose.runtime.Composer;
import app.compose.runtime.Updater;
import app.compose.ui.Modifier;
import app.function.SuspendFunction2;
import app.unit.Unit;

public final class ToggleComposable implements functions.Action2 {
    public final boolean checked;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ToggleComposable(boolean checked, Modifier modifier, int changed, int defaults) {
        this.checked = checked;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // app.function.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The modifier is cast to e1.o_2 only at this call, so a different Modifier type throws
        // ClassCastException when the icon is drawn.
        SettingsComponents.BadgeIcon(this.checked, (e1.o_2) this.modifier, composer, Updater.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
