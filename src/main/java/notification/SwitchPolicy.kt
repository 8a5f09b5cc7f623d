package notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.kontakt.client.R
import app.kontakt.vpn.KontaktVpnService
import app.kontakt.vpn.SystemHelpers
import app.kontakt.vpn.VpnNotificationPolicy

/**
 * The VPN service's foreground notification as VpnNotificationPolicy describes it: channel
 * kontakt_vpn at low importance, id 4101, ongoing, no timestamp, a tap that opens the app (request
 * 1001) and a stop action (request 1002).
 */
class SwitchPolicy(private val context: Context) {
    private val policy = VpnNotificationPolicy()

    /** Shows the status and keeps the service in the foreground with it. */
    fun updateNotification(service: KontaktVpnService, text: String) {
        service.startForeground(4101, build(service, text))
    }

    /** Replaces the status text of the notification. */
    fun showStatus(service: KontaktVpnService, text: String) {
        (service.getSystemService(NotificationManager::class.java) as NotificationManager).notify(4101, build(service, text))
    }

    private fun build(service: KontaktVpnService, text: String): Notification {
        val manager = service.getSystemService(NotificationManager::class.java) as NotificationManager
        if (manager.getNotificationChannel(policy.channelId) == null) {
            manager.createNotificationChannel(SystemHelpers.createChannel(policy.channelId, "Kontakt VPN"))
        }
        val openApp = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.let { PendingIntent.getActivity(context, 1001, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT) }
        val stop = PendingIntent.getService(
            context,
            1002,
            Intent(context, KontaktVpnService::class.java).setAction("app.kontakt.vpn.action.STOP"),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        return SystemHelpers.createNotificationBuilder(service, policy.channelId)
            .setSmallIcon(R.drawable.ic_lucide_shield_check)
            .setContentTitle("Kontakt VPN")
            .setContentText(text)
            .setOngoing(true)
            .setShowWhen(false)
            .setContentIntent(openApp)
            .addAction(Notification.Action.Builder(null, "Stop", stop).build())
            .build()
    }
}
