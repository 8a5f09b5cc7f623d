/*
 * Restarts the VPN after its routing policy changes, in one of two ways chosen by
 * VpnPolicyRestart's kind. Both paths wait 180 ms and then resolve the launch profile on the IO
 * dispatcher, and both stop quietly if that profile is null. The cache path passes the profile to
 * dispatchReload. The profile path stores the config and title on the activity, marks the shared
 * state Reloading, shows an updating-route status and logs the dispatch. It then starts a new job
 * that stops the tunnel and starts it again.
 */
package app.kontakt.handlers

import a.CompatHelpers
import androidx.lifecycle.lifecycleScope
import app.kontakt.backend.CoreConfig
import app.kontakt.client.MainActivity
import app.kontakt.vpn.Reloading
import app.kontakt.vpn.VpnDiagnostics
import app.kontakt.vpn.VpnStateHolder
import k.logEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.kontakt.diagnostics.FlowLogSinkHolder
import app.vpn.ui.ConnectionState
import app.vpn.ui.copy
import app.vpn.ui.VpnViewModel

internal suspend fun MainActivity.restartPolicyFromCache(reason: String) {
    delay(180L)
    val profile = withContext(Dispatchers.IO) { resolveLaunchConfig() } ?: return
    dispatchReload(profile, reason)
}

internal suspend fun MainActivity.restartPolicyWithProfile(reason: String) {
    delay(180L)
    val profile = withContext(Dispatchers.IO) { resolveLaunchConfig() } ?: return
    val core = profile.coreConfig
    pendingConfig = core
    title = profile.profileName
    val model = getViewModel()
    // Reloading carries the wall-clock time in milliseconds and the config id, so readers of
    // VpnStateHolder can tell which config is being reloaded.
    VpnStateHolder.setState(Reloading(System.currentTimeMillis(), core.id))
    model.uiState.update {
        it.copy(
            connectionStatus = ConnectionState.UpdatingRoute,
            connectionMessage = "\u041e\u0431\u043d\u043e\u0432\u043b\u044f\u0435\u043c \u043f\u0440\u0430\u0432\u0438\u043b\u0430 VPN"
        )
    }
    val logger = VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current
    logger.logEvent(
        category = "routing",
        event = "vpn_policy_restart_dispatched",
        reason = "VPN policy restart dispatched from UI process",
        metadata = buildMap {
            put("configId", core.id)
            put("reason", reason)
        }
    )
    // Cancelling the previous job first keeps two stop-and-start loops from running against the
    // service at once.
    runningJob?.cancel()
    // Because the job runs in lifecycleScope, it is cancelled when the activity's lifecycle is
    // destroyed.
    runningJob = lifecycleScope.launch {
        waitForVpnStateChangeAndStartSafe(core)
    }
}

/**
 * Stops the running tunnel, waits until the service reports it stopped (at most about three
 * seconds), then starts it with the new config. A failed start is logged, not thrown.
 */
internal suspend fun MainActivity.waitForVpnStateChangeAndStartSafe(core: CoreConfig) {
    CompatHelpers.stopVpn(this)
    var waited = 0L
    // The loop polls at most 3000 / 150 = 20 times and exits early on the first poll where the
    // state is no longer active.
    while (waited < 3000L) {
        delay(150L)
        waited += 150L
        // restoreRuntimeState is called before every read of VpnStateHolder in this loop.
        getViewModel().restoreRuntimeState()
        if (!VpnViewModel.isActiveState(VpnStateHolder.getState())) break
    }
    // The start is attempted whether the loop exited early or ran out its 20 polls.
    runCatching { startVpnService(core, title) }.onFailure {
        (VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current).logEvent(
            category = "routing",
            event = "vpn_policy_restart_failed",
            reason = "VPN policy restart could not start the service",
            metadata = mapOf("configId" to core.id, "error" to it.toString()),
        )
    }
}

/** The activity's policy restart job: kind 0 reloads the running tunnel, kind 1 restarts it. */
class VpnPolicyRestart(
    private val activity: MainActivity,
    private val reason: String,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Kind 0 takes the cache path, and any other value takes the profile path.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) activity.restartPolicyFromCache(reason) else activity.restartPolicyWithProfile(reason)
    }
}
