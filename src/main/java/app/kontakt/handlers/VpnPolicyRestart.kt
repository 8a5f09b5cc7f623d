package app.kontakt.handlers

import androidx.lifecycle.lifecycleScope
import app.kontakt.client.MainActivity
import app.kontakt.vpn.Reloading
import app.kontakt.vpn.VpnDiagnostics
import app.kontakt.vpn.VpnStateHolder
import k.logEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.kontakt.diagnostics.FlowLogSinkHolder
import app.vpn.ui.ConnectionState

internal suspend fun MainActivity.restartPolicyFromCache(reason: String) {
    // Both restart paths wait 180 ms before reading the cached profile.
    delay(180L)
    // A null profile ends the restart with no state or UI change.
    val profile = withContext(Dispatchers.IO) { loadLastConnectionProfile(true) } ?: return
    connectWithReload(profile, reason)
}

internal suspend fun MainActivity.restartPolicyWithProfile(reason: String) {
    delay(180L)
    val profile = withContext(Dispatchers.IO) { loadLastConnectionProfile(false) } ?: return
    val core = profile.coreConfig
    pendingCore = core
    pendingProfileName = profile.profileName
    val model = viewModel
    // State and UI switch to reloading before the wait job starts, so both show the restart in
    // progress.
    VpnStateHolder.setState(Reloading(System.currentTimeMillis(), core.id))
    model.uiState.update {
        it.copy(
            connectionState = ConnectionState.UpdatingRoute,
            statusMessage = "\u041e\u0431\u043d\u043e\u0432\u043b\u044f\u0435\u043c \u043f\u0440\u0430\u0432\u0438\u043b\u0430 VPN"
        )
    }
    val logger = VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.sink
    logger.logEvent(
        category = "routing",
        event = "vpn_policy_restart_dispatched",
        reason = "VPN policy restart dispatched from UI process",
        metadata = buildMap {
            put("configId", core.id)
            put("reason", reason)
        }
    )
    // Cancelling the previous job leaves only the newest restart waiting.
    vpnPolicyRestartJob?.cancel()
    // The job runs in lifecycleScope, so it is cancelled when the activity is destroyed.
    vpnPolicyRestartJob = lifecycleScope.launch {
        waitForVpnStateChangeAndStartSafe(core)
    }
}
