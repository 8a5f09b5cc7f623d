/*
 * Deferred call to SettingsComponents.ActionButton with the stored text, modifier, enabled flag,
 * icon style and callback. It passes o0.p_2.z(55) and iconRes as the two trailing ints.
 */
package app.vpn.ui;

public final class MessageRow implements functions.Action2 {
    public final String text;
    public final e1.o_2 subtitle;
    public final boolean enabled;
    public final IconStyle onClick;
    public final y9.a_2 trailing;
    public final int iconRes;

    public MessageRow(String str, e1.o_2 modifier, boolean z, IconStyle iconStyle, y9.a_2 function0, int i, int i2) {
        this.text = str;
        this.subtitle = modifier;
        this.enabled = z;
        this.onClick = iconStyle;
        this.trailing = function0;
        // Set from the constructor's last int and used as ActionButton's final argument.
        this.iconRes = i2;
    }

    @Override // y9.p_2
    public final Object g(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int iZ = o0.p_2.z(55);
        SettingsComponents.ActionButton(this.text, this.subtitle, this.enabled, this.onClick, this.trailing, (o0.g0_2) obj, iZ, this.iconRes);
        return j9.y_2.a;
    }
}
