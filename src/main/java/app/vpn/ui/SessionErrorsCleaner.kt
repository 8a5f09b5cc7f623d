package app.vpn.ui

import app.kontakt.vpn.VpnRuntimeErrorEvent

class SessionErrorsCleaner(
    private val sessions: ArrayList<VpnRuntimeErrorEvent>,
    private val manager: VpnViewModel
) {
    suspend fun run() {
        sessions.forEach { event ->
            app.vpn.ui.VpnViewModel.Companion.handleRuntimeError(
                manager,
                event
            )
        }
        // The file is cleared only after every event has been handled, so an exception from a
        // handler leaves it intact.
        manager.context.applicationContext.getSharedPreferences(
            "kontakt_vpn_runtime_errors",
            android.content.Context.MODE_PRIVATE
        ).edit().clear().commit()
    }
}
