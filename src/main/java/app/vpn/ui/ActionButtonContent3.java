/*
 * Repeats one of three SettingsComponents drawing calls for the stored modifier, chosen by
 * actionKind. 0 calls gradientBackground, 1 calls backgroundOverlay, and any other value calls
 * showDividerLine.
 */
package app.vpn.ui;

import base.Unit;
import functions.SuspendFunction2;
import runtime.Composer;
import runtime.Updater;
import ui.Modifier;

public final class ActionButtonContent3 implements functions.Action2 {
    public final int actionKind;
    public final Modifier modifier;

    public ActionButtonContent3(Modifier modifier, int i, int i2) {
        this.actionKind = i2;
        this.modifier = modifier;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.actionKind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Each branch casts the modifier to e1.o_2, so a modifier of another type fails with
        // ClassCastException at composition. Every branch passes flags from Updater.mergeFlags(1).
        switch (i) {
            case 0:
                SettingsComponents.gradientBackground((e1.o_2) this.modifier, composer, Updater.mergeFlags(1));
                return Unit.INSTANCE;
            case 1:
                SettingsComponents.backgroundOverlay((e1.o_2) this.modifier, composer, Updater.mergeFlags(1));
                return Unit.INSTANCE;
            default:
                SettingsComponents.showDividerLine((e1.o_2) this.modifier, composer, Updater.mergeFlags(1));
                return Unit.INSTANCE;
        }
    }
}
