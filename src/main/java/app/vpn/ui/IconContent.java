/*
 * Captures the arguments of SettingsComponents.StatusIcon and replays them each time the lambda is
 * invoked, ignoring the changed bits supplied by the caller.
 */
package app.vpn.ui;

import e1.Modifier;
import j9.Unit;
import o0.Composer;
import o0.Updater;
import y9.SuspendFunction2;

public final class IconContent implements functions.Action2 {
    public final AppIcon variant;
    public final long containerColor;
    public final Modifier modifier;
    public final int changedBits;
    public final int defaultBits;

    public IconContent(AppIcon variant, long containerColor, Modifier modifier, int changedBits, int defaultBits) {
        this.variant = variant;
        this.containerColor = containerColor;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object updateScope, Object changedArg) {
        Composer composer = (Composer) updateScope;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on before the flags are updated; for example, changedBits 6 becomes 7.
        // defaultBits is passed through untouched.
        int flags = Updater.updateChangedFlags(changedBits | 1);
        SettingsComponents.StatusIcon(variant, containerColor, modifier, composer, flags, defaultBits);
        return Unit.INSTANCE;
    }
}
