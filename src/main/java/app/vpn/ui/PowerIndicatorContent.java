/*
 * Re-entry lambda that calls SettingsComponents.optionCard again, using the checked value and
 * change flags captured at construction. Only the composer argument is read.
 */
package app.vpn.ui;

import base.Unit;
import functions.Function2;
import runtime.ComposerCore;
import runtime.Updaters;

public final class PowerIndicatorContent implements functions.Action2 {
    public final boolean checked;
    public final int changed;

    public PowerIndicatorContent(int changed, boolean checked) {
        this.checked = checked;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerCore composer = (ComposerCore) obj;
        // Bit 0 is set on the captured flags before updateChangedFlags processes them.
        int flags = Updaters.updateChangedFlags(changed | 1);
        SettingsComponents.optionCard(checked, composer, flags);
        return Unit.INSTANCE;
    }
}
