/*
 * Immutable description of the power control's look: two connection flags, three texts, an icon, a
 * VpnConnectionState, three accent colors held as longs and two display flags. withConnection
 * derives a new instance from an existing one, and getIconAlpha turns visualState into an icon
 * opacity. equals, hashCode and toString cover all twelve fields, with colors compared and printed
 * through l1.u_2.
 */
package app.vpn.ui;

public final class PowerMeta {
    public final boolean connected;
    public final boolean enabled;
    public final String buttonLabel;
    public final String statusText;
    public final String detailText;
    public final AppIcon statusIcon;
    public final VpnConnectionState visualState;
    public final long accent;
    public final long accentSoft;
    public final long accentDeep;
    public final boolean waitingForNetwork;
    public final boolean shimmerDetail;

    public PowerMeta(boolean z, boolean z2, String str, String str2, String str3, AppIcon appIcon, VpnConnectionState vpnConnectionState, long j, long j2, long j3, boolean z3, boolean z4) {
        this.connected = z;
        this.enabled = z2;
        this.buttonLabel = str;
        this.statusText = str2;
        this.detailText = str3;
        this.statusIcon = appIcon;
        this.visualState = vpnConnectionState;
        this.accent = j;
        this.accentSoft = j2;
        this.accentDeep = j3;
        this.waitingForNetwork = z3;
        this.shimmerDetail = z4;
    }

    /**
     * Keeps the three accent colors and waitingForNetwork from powerMeta, but always sets enabled
     * to false, the icon to AppIcon.Bolt and shimmerDetail to true.
     */
    public static PowerMeta withConnection(PowerMeta powerMeta, boolean z, String str, String str2, String str3, VpnConnectionState vpnConnectionState) {
        return new PowerMeta(z, false, str, str2, str3, AppIcon.Bolt, vpnConnectionState, powerMeta.accent, powerMeta.accentSoft, powerMeta.accentDeep, powerMeta.waitingForNetwork, true);
    }

    public final float getIconAlpha() {
        // Chosen by ordinal, so reordering VpnConnectionState changes the result. Ordinal 0 gives
        // 0, 1 gives 0.9, 2 and 3 give 0.56, and 4 gives 0.65. Any other ordinal calls
        // androidx.lifecycle.x0_2.n() and then returns 0.
        switch (this.visualState.ordinal()) {
            case 0:
                return 0.0f;
            case 1:
                return 0.9f;
            case 2:
            case 3:
                return 0.56f;
            case 4:
                return 0.65f;
            default:
                androidx.lifecycle.x0_2.n();
                return 0.0f;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PowerMeta)) {
            return false;
        }
        PowerMeta powerMeta = (PowerMeta) other;
        // Colors are compared through l1.u_2.c rather than ==. The strings use equals, so a null
        // label or text in this instance would throw here.
        return this.connected == powerMeta.connected && this.enabled == powerMeta.enabled && this.buttonLabel.equals(powerMeta.buttonLabel) && this.statusText.equals(powerMeta.statusText) && this.detailText.equals(powerMeta.detailText) && this.statusIcon == powerMeta.statusIcon && this.visualState == powerMeta.visualState && l1.u_2.c(this.accent, powerMeta.accent) && l1.u_2.c(this.accentSoft, powerMeta.accentSoft) && l1.u_2.c(this.accentDeep, powerMeta.accentDeep) && this.waitingForNetwork == powerMeta.waitingForNetwork && this.shimmerDetail == powerMeta.shimmerDetail;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 or 1237, the values Boolean.hashCode uses. For connected true and
        // enabled false, the first step is 1231 * 31 + 1237 = 39398, which is then folded with the
        // three strings, the icon and the state by multiplying by 31.
        int partial = (this.visualState.hashCode() + ((this.statusIcon.hashCode() + d5.c0_2.u(d5.c0_2.u(d5.c0_2.u((((this.connected ? 1231 : 1237) * 31) + (this.enabled ? 1231 : 1237)) * 31, 31, this.buttonLabel), 31, this.statusText), 31, this.detailText)) * 31)) * 31;
        int withColors = k.g0_2.w(k.g0_2.w(k.g0_2.w(partial, 31, this.accent), 31, this.accentSoft), 31, this.accentDeep);
        return ((withColors + (this.waitingForNetwork ? 1231 : 1237)) * 31) + (this.shimmerDetail ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "PowerMeta(connected=" + this.connected + ", enabled=" + this.enabled + ", buttonLabel=" + this.buttonLabel + ", statusText=" + this.statusText + ", detailText=" + this.detailText + ", statusIcon=" + this.statusIcon + ", visualState=" + this.visualState + ", accent=" + l1.u_2.i(this.accent) + ", accentSoft=" + l1.u_2.i(this.accentSoft) + ", accentDeep=" + l1.u_2.i(this.accentDeep) + ", waitingForNetwork=" + this.waitingForNetwork + ", shimmerDetail=" + this.shimmerDetail + ")";
    }
}
