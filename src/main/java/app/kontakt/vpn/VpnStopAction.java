/*
 * Zero-argument action that shuts down the VPN service according to three flags. It checks them in
 * a fixed order: the foreground notification is removed first, then the service stops, and finally
 * the whole process may be killed.
 */
package app.kontakt.vpn;

import android.os.Build;

import j9.Unit;
import y9.Function0;

public final class VpnStopAction implements functions.Action0 {
    public final KontaktVpnService service;
    public final boolean killProcess;
    public final boolean stopSelfFlag;
    public final boolean removeNotification;

    public VpnStopAction(boolean removeNotification, KontaktVpnService service, boolean stopSelfFlag, boolean killProcess) {
        this.removeNotification = removeNotification;
        this.service = service;
        this.stopSelfFlag = stopSelfFlag;
        this.killProcess = killProcess;
    }

    @Override // y9.Function0
    public final Object b() {
        KontaktVpnService service = this.service;
        if (removeNotification) {
            // API 24 and later take the ApiCompat path; older releases use the boolean
            // stopForeground overload, where true also removes the notification.
            if (Build.VERSION.SDK_INT >= 24) {
                ApiCompat.stopForegroundService(service);
            } else {
                service.stopForeground(true);
            }
        }
        if (stopSelfFlag) {
            service.stopSelf();
        }
        if (killProcess) {
            // killProcess on the app's own pid normally ends execution at once, with System.exit
            // as a second stop.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
            // This line is never reached in practice; it only gives the compiler an exit from the
            // branch.
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
        return Unit.a;
    }
}
