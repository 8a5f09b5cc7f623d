/*
 * Captures the arguments of SettingsComponents.optionRow and repeats that call each time the
 * composer invokes it. The incoming Integer must be non-null, but its value is ignored.
 */
package app.vpn.ui;

import base.Unit;
import functions.Function0;
import functions.SuspendFunction2;
import runtime.Composer;
import runtime.Updater;

public final class ConnectionPanelContent implements functions.Action2 {
    public final String title;
    public final boolean isVisible;
    public final y9.a_2 onAction;
    public final AppIcon onDetails;
    public final int flags;
    public final int padding;

    public ConnectionPanelContent(String str, boolean z, y9.a_2 function0, AppIcon appIcon, int i, int i2) {
        this.title = str;
        this.isVisible = z;
        this.onAction = function0;
        this.onDetails = appIcon;
        this.flags = i;
        this.padding = i2;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags | 1 forces bit 0 on before merging, e.g. stored flags 4 become 5. The last stored
        // int goes through unchanged.
        SettingsComponents.optionRow(this.title, this.isVisible, this.onAction, this.onDetails, composer, Updater.mergeFlags(this.flags | 1), this.padding);
        return Unit.INSTANCE;
    }
}
