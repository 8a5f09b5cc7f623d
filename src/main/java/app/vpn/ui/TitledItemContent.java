/*
 * Holds the arguments of one SettingsComponents.showSettingsSection call and replays them when
 * invoked, returning j9.y_2.a.
 */
package app.vpn.ui;

public final class TitledItemContent implements functions.Action2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final l1.f_2 icon;
    public final y9.a_2 onClick;
    public final int flags;
    public final int mask;

    public TitledItemContent(String str, String str2, boolean enabled, l1.f_2 vector, y9.a_2 function0,
            int flags, int changed) {
        this.title = str;
        this.subtitle = str2;
        this.enabled = enabled;
        this.icon = vector;
        this.onClick = function0;
        this.flags = flags;
        this.mask = changed;
    }

    @Override
    public final Object g(Object arg1, Object arg2) {
        o0.g0_2 c = (o0.g0_2)arg1;
        ((Integer)arg2).getClass();
        // flags gets its lowest bit set before o0.p_2.z, and mask passes through unchanged. A null
        // Integer argument throws through getClass.
        int flags = o0.p_2.z(this.flags | 1);
        SettingsComponents.showSettingsSection(this.title, this.subtitle, this.enabled, this.icon, this.onClick, c, flags, this.mask);
        return j9.y_2.a;
    }
}
