/*
 * Deferred call to SettingsComponents.InfoRow with the stored icon, id, text, subtitle, click
 * callback and checked flag. It passes o0.p_2.z(flags | 1) and modifier as the trailing ints.
 */
package app.vpn.ui;

public final class SettingsRow implements functions.Action2 {
    public final AppIcon state;
    public final long id;
    public final String title;
    public final String subtitle;
    public final y9.a_2 onClick;
    public final boolean checked;
    public final int flags;
    public final int modifier;

    public SettingsRow(AppIcon appIcon, long j, String str, String str2, y9.a_2 function0, boolean z, int i, int i2) {
        this.state = appIcon;
        this.id = j;
        this.title = str;
        this.subtitle = str2;
        this.onClick = function0;
        this.checked = z;
        this.flags = i;
        this.modifier = i2;
    }

    @Override // y9.p_2
    public final Object g(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // ORing in 1 always sets the lowest bit. For example, flags 6 become 7 and flags 7 stay 7.
        int iZ = o0.p_2.z(this.flags | 1);
        SettingsComponents.InfoRow(this.state, this.id, this.title, this.subtitle, this.onClick, this.checked, (o0.g0_2) obj, iZ, this.modifier);
        return j9.y_2.a;
    }
}
