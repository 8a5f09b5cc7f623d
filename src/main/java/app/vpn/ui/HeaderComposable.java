/*
 * Holds every argument of one SettingsComponents.DetailedOptionCard call, so that call can be run
 * again with whichever Composer is passed in. The Integer second argument is unboxed and ignored.
 * The stored changed flags get bit 1 set and pass through Updater.updateChangedFlags, and the
 * stored defaults pass through unchanged.
 */
package app.vpn.ui;

import app.compose.runtime.Composer;
import app.compose.runtime.Updater;
import app.function.Function0;
import app.function.SuspendFunction2;
import app.unit.Unit;

public final class HeaderComposable implements functions.Action2 {
    public final boolean selected;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final String badge;
    public final ServerItem server;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public HeaderComposable(boolean selected, String title, String subtitle, String detail, String badge, ServerItem server, Function0 onClick, int changed, int defaults) {
        this.selected = selected;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.badge = badge;
        this.server = server;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // app.function.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // onClick is cast to y9.a_2 only at this call, so a mismatched function type throws
        // ClassCastException here, when the card is drawn, not when this object is built.
        SettingsComponents.DetailedOptionCard(this.selected, this.title, this.subtitle, this.detail, this.badge, this.server, (y9.a_2) this.onClick, composer, Updater.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
