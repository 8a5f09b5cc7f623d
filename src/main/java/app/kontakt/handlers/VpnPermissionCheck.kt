/*
 * Starts a VPN connection from the activity after the user's consent, and fetches crash reporter
 * configuration at startup. checkVpnPermission prepares a config off the main thread, opens a
 * diagnostic session, records the config and window title on the activity, then either starts the
 * service directly or launches the system consent intent.
 */
package app.kontakt.handlers

import android.net.VpnService
import app.kontakt.client.MainActivity
import app.kontakt.vpn.VpnDiagnostics
import k.logEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.kontakt.diagnostics.FlowLogSinkHolder
import app.continuation.CrashReporter

internal suspend fun MainActivity.initializeApp() {
    CrashReporter.fetchConfig(applicationContext)
}

internal suspend fun MainActivity.checkVpnPermission() {
    // If preflight yields null, the check ends here without logging, prompting or touching
    // pendingConfig.
    val core = withContext(Dispatchers.IO) { viewModel.startWithPreflight() } ?: return
    VpnDiagnostics.INSTANCE.startDiagnosticSession(
        applicationContext,
        "app",
        "ui_connect_tapped",
        mapOf("configId" to core.id)
    )
    val logger = VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current
    logger.logEvent(
        category = "vpn_lifecycle",
        event = "vpn_permission_check_started",
        reason = "VPN permission check started",
        metadata = mapOf("configId" to core.id)
    )
    pendingConfig = core
    // For example, an active server titled "Berlin" gives "Kontakt Berlin"; with no active server
    // the title is "Kontakt Auto".
    title = viewModel.uiState.value.findActiveServer()?.let { "Kontakt " + it.title } ?: "Kontakt Auto"
    // VpnService.prepare returns null once the user has already granted VPN consent; otherwise it
    // returns the intent that asks for it.
    val prepareIntent = VpnService.prepare(this)
    if (prepareIntent == null) {
        (VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current).logEvent(
            category = "vpn_lifecycle",
            event = "vpn_permission_already_granted",
            reason = "VPN permission is already granted",
            metadata = mapOf("configId" to core.id)
        )
        // The view model's current config is used only if pendingConfig reads back null.
        pendingConfig?.let { startVpnService(it, title) } ?: viewModel.currentCoreConfig()?.let { startVpnService(it, title) }
    } else {
        vpnLauncher.B(prepareIntent)
    }
}
