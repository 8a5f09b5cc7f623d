/*
 * Thin static wrappers over process, notification, service and view APIs, each handing off
 * directly to one platform call.
 */
package app.kontakt.vpn;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

public abstract class SystemHelpers {
    /**
     * Returns true if the process ended within timeout milliseconds and false if the wait timed
     * out; InterruptedException propagates.
     */
    public static boolean waitForExit(Process process, long timeout) throws InterruptedException {
        return process.waitFor(timeout, TimeUnit.MILLISECONDS);
    }

    /**
     * Returns null when no channel with this id has been created yet.
     */
    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String name) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT, and the id must match the one
        // getFallbackChannel looks up.
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    public static Notification.Builder createNotificationBuilder(KontaktVpnService service, String channelId) {
        return new Notification.Builder(service, channelId);
    }

    public static NotificationChannel createChannel(String channelId, String name) {
        // Importance 2 is NotificationManager.IMPORTANCE_LOW, which shows notifications without
        // sound.
        return new NotificationChannel(channelId, name, 2);
    }

    public static void startForeground(Context context, Intent intent) {
        // The started service must call startForeground promptly, or the system treats the start
        // as failed.
        context.startForegroundService(intent);
    }

    public static void markImportantForAutofill(e2.v_2 view) {
        view.setImportantForAutofill(1);
    }

    public static void destroyProcess(Process process) {
        // Returns without waiting for the process to end; waitForExit can confirm that it has
        // ended.
        process.destroyForcibly();
    }
}
