package core

import app.kontakt.backend.CoreConfig
import app.kontakt.backend.CoreFailure

/** A core started on a probe config and stopped again afterwards. */
interface CoreController {
    /** Starts the core on the config and reports CoreProbeReady or CoreProbeError. */
    suspend fun probe(profile: CoreConfig, probeError: Any?): Any

    suspend fun stop()
}

/** The probe core runs. */
object CoreProbeReady

/** The probe core did not start. */
class CoreProbeError(val error: CoreFailure)
