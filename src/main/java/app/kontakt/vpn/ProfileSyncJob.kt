/*
 * Runs one diagnostics probe for a profile and slot on the IO dispatcher, so the probe never
 * blocks the caller's thread.
 */
package app.kontakt.vpn

import app.autoswitch.ProbeTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ProfileSyncJob(private val session: ServerProbe, private val slot: Int, private val profile: ProbeTarget) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        session.diagnostics.probe(slot, profile)
    }
}
