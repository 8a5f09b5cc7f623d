/*
 * Groups single platform calls that exist only on newer Android releases behind static wrappers.
 * None of the methods checks the SDK level itself, so callers must do that. It also keeps the
 * notification channel ids in one place: each create method and its matching get or builder method
 * use the same id string.
 */
package app.kontakt.support2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Paint;
import android.os.StrictMode;
import android.text.StaticLayout;

import app.kontakt.client.MainActivity;

public abstract class ApiCompat {
    public static void noop() {
    }

    public static Bitmap createBitmap(int width, int height, Bitmap.Config config, ColorSpace colorSpace) {
        // Passes null display metrics and true for hasAlpha to the platform factory.
        return Bitmap.createBitmap(null, width, height, config, true, colorSpace);
    }

    public static void setFontVariation(Paint paint, String settings) {
        paint.setFontVariationSettings(settings);
    }

    public static void clearFontVariation(Paint paint) {
        // A null settings string clears any font variation set earlier through setFontVariation.
        paint.setFontVariationSettings(null);
    }

    public static void setJustification(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }

    public static void enableUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static Notification.Builder createSubscriptionNotification(Context context) {
        // The id must match the one used in createSubscriptionChannel, because a builder bound to
        // a channel that was never created cannot post on versions that use channels.
        return new Notification.Builder(context, "kontakt_subscription_reminders");
    }

    public static Notification.Builder createProjectNotification(Context context) {
        return new Notification.Builder(context, "kontakt_project_messages");
    }

    public static NotificationChannel getSubscriptionChannel(NotificationManager notificationManager) {
        // Returns null until the channel from createSubscriptionChannel has been registered with
        // the manager.
        return notificationManager.getNotificationChannel("kontakt_subscription_reminders");
    }

    public static NotificationChannel getProjectChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("kontakt_project_messages");
    }

    public static NotificationChannel createSubscriptionChannel() {
        // Only builds the object, which takes effect once passed to
        // NotificationManager.createNotificationChannel; it uses the same importance, 3, as the
        // project channel.
        return new NotificationChannel("kontakt_subscription_reminders", "Example App subscription reminders", 3);
    }

    public static NotificationChannel createProjectChannel() {
        return new NotificationChannel("kontakt_project_messages", "Example App messages", 3);
    }

    public static void registerReceiver(MainActivity mainActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // The value 4 is passed as the flags argument of the three-argument registerReceiver.
        mainActivity.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // Uses importance 4, one level above the app's own two channels, with a display name the
        // caller supplies.
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }
}
