package app.kontakt.handlers

import android.net.VpnService
import app.kontakt.client.MainActivity
import app.kontakt.vpn.VpnDiagnostics
import k.logEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.kontakt.diagnostics.FlowLogSinkHolder
import app.continuation.AppInitializer

internal suspend fun MainActivity.initializeApp() {
    AppInitializer.initialize(applicationContext)
}

internal suspend fun MainActivity.checkVpnPermission() {
    // Preflight runs off the main thread; a null result ends the check with nothing logged or
    // stored.
    val core = withContext(Dispatchers.IO) { viewModel.startWithPreflight() } ?: return
    VpnDiagnostics.startDiagnosticSession(
        context = applicationContext,
        source = "app",
        trigger = "ui_connect_tapped",
        metadata = mapOf("configId" to core.id)
    )
    // Uses the shared sink when no diagnostic session logger is set.
    val logger = VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.sink
    logger.logEvent(
        category = "vpn_lifecycle",
        event = "vpn_permission_check_started",
        reason = "VPN permission check started",
        metadata = mapOf("configId" to core.id)
    )
    pendingCore = core
    pendingProfileName = viewModel.uiState.value.findActiveServer()?.let { "Kontakt " + it.name } ?: "Kontakt Auto"
    // prepare returns null when VPN permission is already granted; otherwise its intent must be
    // shown to the user.
    val prepareIntent = VpnService.prepare(this)
    if (prepareIntent == null) {
        (VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.sink).logEvent(
            category = "vpn_lifecycle",
            event = "vpn_permission_already_granted",
            reason = "VPN permission is already granted",
            metadata = mapOf("configId" to core.id)
        )
        // Uses the selected core only if pendingCore is null when read here.
        pendingCore?.let { startCoreOrSignIn(it, pendingProfileName) } ?: viewModel.selectedCore()?.let { startCoreOrSignIn(it, pendingProfileName) }
    } else {
        vpnLauncher.launch(prepareIntent)
    }
}
