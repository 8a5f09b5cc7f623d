package app.kontakt.backend

/**
 * One VPN core the controller can run: start it on a config, stop it, or reload it on a new
 * config. CoreEngine.java is this interface as the Java side sees it.
 */
interface CoreEngine {
    val name: String

    suspend fun start(config: CoreConfig): CoreResult

    suspend fun stop(): CoreResult

    suspend fun reload(config: CoreConfig, probeError: ProbeError?): CoreResult
}
