/*
 * Holds the seven inputs of SettingsComponents.PlanStatusBanner and forwards them when the
 * composer invokes it, always with flags from Updater.mergeFlags(1). The second argument must be a
 * non-null Integer, but its value is not read.
 */
package app.vpn.ui;

import app.bootstrap.SubscriptionProfile;
import base.Unit;
import functions.SuspendFunction2;
import runtime.Composer;
import runtime.Updater;

public final class DeviceInfoContent implements functions.Action2 {
    public final AccessKeyStatus status;
    public final SubscriptionProfile deviceInfo;
    public final String deviceName;
    public final String ipAddress;
    public final String location;
    public final String lastSeen;
    public final String tariff;

    public DeviceInfoContent(AccessKeyStatus accessKeyStatus, SubscriptionProfile subscriptionProfile, String str, String str2, String str3, String str4, String str5, int i) {
        this.status = accessKeyStatus;
        this.deviceInfo = subscriptionProfile;
        this.deviceName = str;
        this.ipAddress = str2;
        this.location = str3;
        this.lastSeen = str4;
        this.tariff = str5;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Five arguments are Strings passed in constructor order. Swapping two of them at the call
        // site still compiles, but the banner then shows the wrong text in those places.
        SettingsComponents.PlanStatusBanner(this.status, this.deviceInfo, this.deviceName, this.ipAddress, this.location, this.lastSeen, this.tariff, composer, Updater.mergeFlags(1));
        return Unit.INSTANCE;
    }
}
