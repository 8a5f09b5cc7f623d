/*
 * Waits an optional delay, then reads the stored subscription access end time and compares it with
 * the service clock. If the expiry state was cleared, it only logs and returns. If the end time is
 * still in the future, it logs and asks the service to schedule the monitor again. Otherwise it
 * logs a stop event with diagnostics, posts a notification task, clears the service's monitor job
 * reference and stops the session.
 */
package app.kontakt.vpn

import app.kontakt.vpn.info as logEvent
import app.kontakt.vpn.event as logSessionStop
import android.content.Context
import app.flow.DelegatingSender as DelegatedRequestFlow
import app.kontakt.diagnostics.FlowLogSinkHolder
import kotlinx.coroutines.delay
import na.k0_2
import z9.q_2

internal class SubscriptionExpiryMonitor(private val delayMillis: Long, private val owner: KontaktVpnService, private val configId: String) {
    suspend operator fun invoke() {
        // A zero or negative delay runs the check at once.
        if (delayMillis > 0) {
            delay(delayMillis)
        }
        val sharedPreferences = owner.applicationContext
            .getSharedPreferences("kontakt_vpn_subscription_access_expiry", Context.MODE_PRIVATE)
        val accessEndsAt = sharedPreferences.getLong("access_ends_at_epoch_millis", 0L)
        // A missing or non-positive end time means the expiry state was cleared
        val expiry = if (accessEndsAt <= 0L) {
            null
        } else {
            // Falls back to an empty subscription id and a false trial flag when those keys are
            // absent.
            VpnSubscriptionAccessExpiry(
                accessEndsAt,
                sharedPreferences.getString("subscription_id", "") ?: "",
                sharedPreferences.getBoolean("is_trial", false)
            )
        }
        val now = owner.timeSource()
        // Uses the holder's current sink when no diagnostic logger is set.
        val flowLogSink = VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current
        if (expiry == null) {
            flowLogSink.logEvent(
                "vpn_lifecycle",
                "subscription_expiry_monitor_skipped",
                "VPN subscription expiry monitor skipped because expiry state was cleared",
                mapOf(
                    "configId" to configId
                )
            )
            return
        }
        // For example, with accessEndsAt 1000, a now of 999 reschedules, while a now of 1000 or
        // later stops the session, so access ends at that exact instant.
        if (now < expiry.accessEndsAtEpochMillis) {
            flowLogSink.logEvent(
                "vpn_lifecycle",
                "subscription_expiry_monitor_rescheduled",
                "VPN subscription expiry monitor found a renewed future expiry",
                mapOf(
                    "configId" to configId,
                    "subscriptionId" to expiry.subscriptionId,
                    "accessEndsAt" to expiry.accessEndsAtEpochMillis.toString(),
                    "now" to now.toString()
                )
            )
            owner.scheduleExpiryMonitor(configId)
            return
        }
        flowLogSink.logSessionStop(
            "vpn_lifecycle",
            "vpn_stopped_subscription_expired_service_timer",
            "VPN service timer stopped the session because subscription access expired",
            mapOf(
                "configId" to configId,
                "subscriptionId" to expiry.subscriptionId,
                "accessEndsAt" to expiry.accessEndsAtEpochMillis.toString(),
                "now" to now.toString()
            ),
            owner.buildDiagnostics("subscription_expired_service_timer")
        )
        owner.postToMain(VpnNotificationTask(owner, 6))
        // The job reference is cleared before stopSession is called.
        owner.expiryMonitorJob = null
        owner.stopSession(true, false)
    }

    companion object {
    /** The first failover outcome for the target (endpoint) and config (toolchainVersion) since timeoutMs. */
    suspend fun fetchDelegated(endpoint: String, toolchainVersion: String, timeoutMs: Long): Any? {
        // A new instance is created on each call, so concurrent calls never share it.
        val inFlight = q_2()
        val buffer = VpnStateHolder.state
        val delegatedFlow = DelegatedRequestFlow(buffer, endpoint, toolchainVersion, timeoutMs, inFlight)
        return k0_2.i(delegatedFlow)
    }
    }
}
