/*
 * Handles a scheduled subscription expiry by either skipping or shutting the VPN down. It reads
 * the scheduled id, expiry time, language and trial flag from the input data, then checks the
 * cached bundle in SecureStore. If the cached subscription has an access-granting state and a
 * parsed expiry still in the future, it logs a skip and stops there. Otherwise it shows the
 * expired notification, logs the stop, deletes the auto-switch files, marks the VPN stopped at the
 * current time and asks the VPN to stop. The scheduled id and expiry are used only for logging, so
 * the decision rests on the cache alone.
 */
package app.kontakt.client.notifications

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.kontakt.vpn.VpnDiagnostics
import app.kontakt.vpn.VpnStateHolder
import app.kontakt.vpn.StoppedEvent
import app.bootstrap.ExpiryParser
import a.CompatHelpers
import app.subscription.SubscriptionUi
import files.FileCleaner
import app.kontakt.diagnostics.FlowLogSinkHolder
import analytics.AnalyticsTracker
import app.secure.SecureStore
import java.io.File

class KontaktSubscriptionExpiryWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val scheduledSubscriptionId = inputData.getString("subscription_id").orEmpty()
        val scheduledExpiryMillis = inputData.getLong("expiry_millis", 0L)
        // A missing or blank language code falls back to "ru" for the notification text.
        val scheduledLanguageCode = inputData.getString("language_code").orEmpty().ifBlank { "ru" }
        val scheduledIsTrial = inputData.getBoolean("is_trial", false)
        // One timestamp serves the whole run, so the expiry comparison, the logged now value and
        // the StoppedEvent all agree.
        val now = System.currentTimeMillis()

        val store = SecureStore(applicationContext, 5)
        val snapshot = store.loadCachedBundle()

        // With no cached bundle, or a bundle without a subscription, the check below is skipped
        // and the worker goes straight to expiry handling.
        val effectiveSubscription = snapshot?.subscription
        if (
            effectiveSubscription != null &&
            effectiveSubscription.state in ExpiryParser.ACTIVE_ACCESS_STATUSES
        ) {
            val effectiveExpiryMillis = ExpiryParser.parseExpiryMillis(effectiveSubscription)
            // An active state alone does not skip the stop. An expiry that cannot be parsed
            // (null), or one at or before now, also falls through. For example, expiry 1000 with
            // now 1000 counts as expired.
            if (effectiveExpiryMillis != null && now < effectiveExpiryMillis) {
                AnalyticsTracker.track(
                    VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current,
                    "maintenance",
                    "subscription_access_expiry_skipped",
                    "Subscription expiry worker skipped because access is active",
                    mapOf(
                        "scheduledSubscriptionId" to scheduledSubscriptionId,
                        "currentSubscriptionId" to effectiveSubscription.id,
                        "scheduledExpiryAt" to scheduledExpiryMillis.toString(),
                        "currentExpiryAt" to (ExpiryParser.parseExpiryMillis(effectiveSubscription)?.toString() ?: "none")
                    )
                )
                // On this path no notification is shown and the VPN is left running.
                return Result.success()
            }
        }

        SubscriptionUi.showSubscriptionExpiredNotification(
            applicationContext,
            scheduledLanguageCode,
            scheduledIsTrial
        )
        AnalyticsTracker.trackFailure(
            VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current,
            "vpn_lifecycle",
            "vpn_stopped_subscription_expired",
            "VPN stopped because subscription access expired",
            mapOf(
                "scheduledSubscriptionId" to scheduledSubscriptionId,
                "currentSubscriptionId" to (effectiveSubscription?.id ?: "none"),
                "scheduledExpiryAt" to scheduledExpiryMillis.toString(),
                "now" to now.toString()
            )
        )
        // Both auto-switch files under filesDir/vpn-runtime are removed before the state change
        // and the stop request.
        FileCleaner.delete(File(File(applicationContext.filesDir, "vpn-runtime"), "auto-switch-profile.json"))
        FileCleaner.delete(File(File(applicationContext.filesDir, "vpn-runtime"), "auto-switch-state.json"))
        VpnStateHolder.setState(StoppedEvent(now))
        CompatHelpers.stopVpn(applicationContext)
        // Both return paths report success, so WorkManager does not retry an expiry run unless an
        // exception escapes.
        return Result.success()
    }
}
