/*
 * Repeats one SettingsComponents.Header call from stored arguments: a checked flag, two colours
 * packed in longs, an index, three Function0 actions and the changed flags. The composer arrives
 * as the first argument, and the Integer second argument is unboxed and discarded. The stored
 * changed value gets bit 1 set and passes through Updater.updateChangedFlags before the call.
 */
package app.vpn.ui;

import app.compose.runtime.Composer;
import app.compose.runtime.Updater;
import app.function.Function0;
import app.function.SuspendFunction2;
import app.unit.Unit;

public final class SwitchRowComposable implements functions.Action2 {
    public final boolean checked;
    public final long primaryColor;
    public final long secondaryColor;
    public final int index;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final int changed;

    public SwitchRowComposable(boolean checked, long primaryColor, long secondaryColor, int index, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed) {
        this.checked = checked;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.index = index;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
    }

    @Override // app.function.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Each action is cast to y9.a_2 only here, so an action of another function type throws
        // ClassCastException when the header is drawn, not when this object is built.
        SettingsComponents.Header(this.checked, this.primaryColor, this.secondaryColor, this.index, (y9.a_2) this.firstAction, (y9.a_2) this.secondAction, (y9.a_2) this.thirdAction, composer, Updater.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
