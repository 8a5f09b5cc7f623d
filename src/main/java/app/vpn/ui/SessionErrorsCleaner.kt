/*
 * Hands each queued runtime error event, in list order, to handleRuntimeError, then empties the
 * runtime-error preference file.
 */
package app.vpn.ui

import app.kontakt.vpn.VpnRuntimeErrorEvent
import kotlinx.coroutines.CoroutineScope

class SessionErrorsCleaner(
    private val sessions: ArrayList<VpnRuntimeErrorEvent>,
    private val manager: VpnViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // A handler exception stops the loop and skips the clearing.
        sessions.forEach { event ->
            manager.handleRuntimeError(
                event
            )
        }
        manager.appContext.applicationContext.getSharedPreferences(
            "kontakt_vpn_runtime_errors",
            android.content.Context.MODE_PRIVATE
        ).edit().clear().commit()
    }
}
