/*
 * Stores every argument of one ConnectionProfile.content call so the item can be drawn again later
 * from a composer and a changed value. The stored changed mask is reused on each replay, and the
 * incoming changed argument is only null-checked by its getClass call.
 */
package o;

import e1.Modifier;

import j9.Unit;

import o0.g0_2;

import y9.Function0;
import y9.Function2;
import y9.Function3;

public final class ContextMenuContent implements functions.Action2 {
    public final String label;
    public final boolean enabled;
    public final ContextMenuColors colors;
    public final Modifier modifier;
    public final Function3 icon;
    public final Function0 onClick;
    public final int changed;

    public ContextMenuContent(String label, boolean enabled, ContextMenuColors colors, Modifier modifier, Function3 icon, Function0 onClick, int changed) {
        super();
        this.label = label;
        this.enabled = enabled;
        this.colors = colors;
        this.modifier = modifier;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g0_2 composer = ((g0_2)composerArg);
        ((Integer)changedArg).getClass();
        // Bit 0 is set on the stored mask before o0.p_2.z turns it into the flags for content.
        int flags = o0.p_2.z(this.changed | 1);
        ConnectionProfile.content(this.label, this.enabled, this.colors, this.modifier, this.icon, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
