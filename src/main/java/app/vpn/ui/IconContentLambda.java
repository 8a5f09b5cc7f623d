/*
 * Repeats one ui.UiComponents.ActionIcon call from stored arguments: an icon, a size, a tint
 * colour packed in a long, a modifier, and the changed and defaults flags. The Integer argument is
 * unboxed and ignored. The stored changed value gets bit 1 set and passes through
 * Updater.updateChangedFlags.
 */
package app.vpn.ui;

import app.compose.runtime.Composer;
import app.compose.runtime.Updater;
import app.compose.ui.Modifier;
import app.function.SuspendFunction2;
import app.unit.Unit;

public final class IconContentLambda implements functions.Action2 {
    public final AppIcon icon;
    public final float size;
    public final long tint;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public IconContentLambda(AppIcon icon, float size, long tint, Modifier modifier, int changed, int defaults) {
        this.icon = icon;
        this.size = size;
        this.tint = tint;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // app.function.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The modifier must also be an e1.o_2, or this cast throws ClassCastException.
        ui.UiComponents.ActionIcon(this.icon, this.size, this.tint, (e1.o_2) this.modifier, composer, Updater.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
