/*
 * Value type for the VPN notification setup. Only channelId is a field; the notification id,
 * request codes, importance and flags are constants appearing just in hashCode and toString, so
 * any two instances compare equal.
 */
package app.kontakt.vpn;

import k.AnalyticsTracker;

public final class VpnNotificationPolicy {

    public final String channelId = "kontakt_vpn";

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VpnNotificationPolicy)) {
            return false;
        }
        return this.channelId.equals(((VpnNotificationPolicy) obj).channelId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds channelId and the fixed values in a 31-multiplier chain, so the result is the same
        // for every instance.
        return Boolean.hashCode(true) + ((Boolean.hashCode(true) + ((Boolean.hashCode(false) + ((Integer.hashCode(2) + ((Integer.hashCode(1002) + ((Integer.hashCode(1001) + ((Integer.hashCode(4101) + (this.channelId.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return AnalyticsTracker.concat("VpnNotificationPolicy(channelId=", this.channelId, ", notificationId=4101, requestOpenApp=1001, requestStop=1002, channelImportance=2, showTimestamp=false, ongoing=true, hasStopAction=true)");
    }
}
