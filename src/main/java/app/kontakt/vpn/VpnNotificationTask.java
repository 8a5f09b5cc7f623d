/*
 * Deferred action run against a KontaktVpnService, chosen by kind. Kind 0 builds an
 * AndroidTun2SocksSupportSet from the service's connectivity and package managers. All other kinds
 * update the foreground notification text: kinds 1 to 4 show the connected string, kind 5 shows
 * the failed string and then stops the service, and every other value shows the stopping string.
 * The notification kinds need foregroundNotification to be set first.
 */
package app.kontakt.vpn;

import android.net.ConnectivityManager;

import app.kontakt.client.R;

import java.util.Objects;

import kotlin.Unit;
import functions.Function0;
import notification.SwitchPolicy;
import runtime.Equality;

public final class VpnNotificationTask implements functions.Action0 {
    /**
     * Fixed when the task is built; invoke uses it to choose one branch per run.
     */
    public final int kind;
    public final KontaktVpnService service;

    public VpnNotificationTask(KontaktVpnService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        KontaktVpnService kontaktVpnService = this.service;
        switch (i) {
            case 0:
                // Kind 0 returns a new object, not Unit; the package manager must be non-null or
                // requireNonNull throws.
                return new AndroidTun2SocksSupportSet(kontaktVpnService.getSystemService(ConnectivityManager.class), Objects.requireNonNull(kontaktVpnService.getPackageManager()));
            // Kinds 1 to 4 all do the same thing: show the connected status.
            case 1:
                SwitchPolicy switchPolicy = kontaktVpnService.foregroundNotification;
                // An unset notification throws through throwUninitialized, so the throw null after
                // it is never reached.
                if (switchPolicy == null) {
                    Equality.throwUninitialized("foregroundNotification");
                    throw null;
                }
                String string = kontaktVpnService.getString(R.string.vpn_notification_connected);
                string.getClass();
                switchPolicy.showStatus(kontaktVpnService, string);
                return unit;
            case 2:
                SwitchPolicy switchPolicy2 = kontaktVpnService.foregroundNotification;
                if (switchPolicy2 == null) {
                    Equality.throwUninitialized("foregroundNotification");
                    throw null;
                }
                String string2 = kontaktVpnService.getString(R.string.vpn_notification_connected);
                string2.getClass();
                switchPolicy2.showStatus(kontaktVpnService, string2);
                return unit;
            case 3:
                SwitchPolicy switchPolicy3 = kontaktVpnService.foregroundNotification;
                if (switchPolicy3 == null) {
                    Equality.throwUninitialized("foregroundNotification");
                    throw null;
                }
                String string3 = kontaktVpnService.getString(R.string.vpn_notification_connected);
                string3.getClass();
                switchPolicy3.showStatus(kontaktVpnService, string3);
                return unit;
            case 4:
                SwitchPolicy switchPolicy4 = kontaktVpnService.foregroundNotification;
                if (switchPolicy4 == null) {
                    Equality.throwUninitialized("foregroundNotification");
                    throw null;
                }
                String string4 = kontaktVpnService.getString(R.string.vpn_notification_connected);
                string4.getClass();
                switchPolicy4.showStatus(kontaktVpnService, string4);
                return unit;
            case 5:
                SwitchPolicy switchPolicy5 = kontaktVpnService.foregroundNotification;
                if (switchPolicy5 == null) {
                    Equality.throwUninitialized("foregroundNotification");
                    throw null;
                }
                String string5 = kontaktVpnService.getString(R.string.vpn_notification_failed);
                string5.getClass();
                switchPolicy5.showStatus(kontaktVpnService, string5);
                // The status is shown before stopSelf, so the failure text is posted while the
                // service is still running.
                kontaktVpnService.stopSelf();
                return unit;
            // Every kind not listed, including negative values, shows the stopping status.
            default:
                SwitchPolicy switchPolicy6 = kontaktVpnService.foregroundNotification;
                if (switchPolicy6 == null) {
                    Equality.throwUninitialized("foregroundNotification");
                    throw null;
                }
                String string6 = kontaktVpnService.getString(R.string.vpn_notification_stopping);
                string6.getClass();
                switchPolicy6.showStatus(kontaktVpnService, string6);
                return unit;
        }
    }
}
