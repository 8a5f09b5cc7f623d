/*
 * Forwards enabled, checked, onChange and position to SettingsComponents.Switch, with the composer
 * taken from p1 and flags from o0.p_2.z(1); p2 is not read.
 */
package app.vpn.ui;

import j9.Unit;
import y9.Function0;
import y9.Function2;

/** Содержимое переключателя. */
public final class ToggleContent implements functions.Action2 {
    public final boolean enabled;
    public final boolean checked;
    public final Function0 onChange;
    public final int position;

    /**
     * The flags argument is accepted but not stored or used.
     */
    public ToggleContent(boolean enabled, boolean checked, Function0 onChange, int flags, int position) {
        this.enabled = enabled;
        this.checked = checked;
        this.onChange = onChange;
        this.position = position;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        o0.g0_2 composer = (o0.g0_2) p1;
        int i2 = o0.p_2.z(1);
        SettingsComponents.Switch(enabled, checked, onChange, composer, i2, position);
        return Unit.INSTANCE;
    }
}
