package app.kontakt.vpn

import a.CompatHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Counts the traffic of the running session into TrafficUsageStore: each session start bumps the
 * session count, then the TUN interface counters are polled and their growth is added to the
 * lifetime totals and to the counters of the current month ("yyyy-MM"), which restart when the
 * month changes.
 */
class TrafficUsageTracker(
    private val usageStore: TrafficUsageStore,
    private val poller: VpnRuntimeHelper,
    private val scope: CoroutineScope,
    private val timeSource: () -> Long,
) {
    private var job: Job? = null
    private var last: VpnTrafficSnapshot? = null

    /** Records a session start and polls the counters of the session's interface every 5 s. */
    fun startTracking(config: VpnSessionConfig) {
        resetTracking()
        val now = timeSource()
        val preferences = usageStore.preferences
        preferences.edit()
            .putLong("session_count", preferences.getLong("session_count", 0L).coerceAtLeast(0L) + 1)
            .putLong("last_session_started_at", now)
            .putLong("updated_at", now)
            .commit()
        last = poller.collect(config)
        job = scope.launch {
            while (isActive) {
                delay(5_000L)
                poller.collect(config)?.let { record(it) }
            }
        }
    }

    /** Stops polling; the next session starts from fresh counters. */
    fun resetTracking() {
        job?.cancel()
        job = null
        last = null
    }

    /** Adds the growth since the previous snapshot; counters that went back count from zero. */
    fun record(snapshot: VpnTrafficSnapshot) {
        val previous = last
        last = snapshot
        if (previous == null) return
        val rx = if (snapshot.rxBytes >= previous.rxBytes) snapshot.rxBytes - previous.rxBytes else snapshot.rxBytes
        val tx = if (snapshot.txBytes >= previous.txBytes) snapshot.txBytes - previous.txBytes else snapshot.txBytes
        val month = CompatHelpers.formatYearMonth(snapshot.timestampEpochMillis)
        val preferences = usageStore.preferences
        val usage = TrafficUsageStore.readUsage(preferences, month)
        preferences.edit()
            .putLong("rx_bytes", usage.rxBytes + rx)
            .putLong("tx_bytes", usage.txBytes + tx)
            .putString("month_key", month)
            .putLong("monthly_rx_bytes", usage.downloadedBytes + rx)
            .putLong("monthly_tx_bytes", usage.uploadedBytes + tx)
            .putLong("updated_at", snapshot.timestampEpochMillis)
            .commit()
    }
}
