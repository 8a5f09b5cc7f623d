package app.vpn.ui

import app.kontakt.vpn.VpnStateHolder
import kotlinx.coroutines.delay

// Refreshes the runtime state up to three times, stopping once the VPN is no longer active.
internal suspend fun VpnViewModel.pollVpnStatus() {
    repeat(3) {
        // Each poll waits 350 ms first, so three polls take about 1050 ms in total.
        delay(350L)
        restoreRuntimeState()
        if (!VpnViewModel.isActiveState(VpnStateHolder.getState())) return
    }
}
