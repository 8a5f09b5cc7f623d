/*
 * Drives a tunnel layer and a runtime behind one engine, publishing each phase to a state flow.
 * start wraps the incoming config and compares it with the last applied upstream config. If they
 * match, applyRoute rebuilds and pushes only the routing config. Otherwise everything is shut down
 * and buildConfig rebuilds both layers, tunnel first. previousConfig and currentConfig hold the
 * last configs that applied successfully, and shutdown clears them.
 */
package app.kontakt.core

import app.kontakt.vpn.DelegatingFlowAdapter
import app.kontakt.backend.CoreResult as ApplyOutcome
import app.kontakt.backend.CoreConfig
import app.kontakt.backend.CoreEngine
import app.kontakt.backend.CoreFailure
import app.kontakt.backend.CoreOutcome as CoreState
import app.kontakt.backend.ProbeError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.push.PushNotificationParams

class RouteCoreService(
    private val vpnManager: DelegatingFlowAdapter,
    private val upstreamStore: CoreRuntimeManager,
    private val routeResolver: RouteConfigBuilder,
) : CoreEngine {
    override val name = "xray+route-core"
    /**
     * Serializes start, reload and stop. The private helpers already run inside this lock and must
     * not take it again, since Mutex is not reentrant.
     */
    private val mutex = Mutex()
    private val configMapper = PushNotificationParams(5)
    /**
     * tryEmit on a MutableStateFlow always succeeds, so the non-suspending emits throughout always
     * update the published state.
     */
    private val proxy = MutableStateFlow<CoreState>(CoreState.Idle)
    private val state = proxy.asStateFlow()
    /**
     * Holds the last wrapped upstream config that applied. start compares its generatedJson to
     * choose between a routing-only update and a full rebuild.
     */
    private var previousConfig: CoreConfig? = null
    /**
     * Holds the last routing config that applied. A matching generatedJson lets applyRoute skip
     * calling the runtime.
     */
    private var currentConfig: CoreConfig? = null

    override suspend fun start(config: CoreConfig): ApplyOutcome = mutex.withLock {
        proxy.tryEmit(CoreState.Starting)
        val upstreamConfig = try {
            configMapper.wrapXrayUpstream(config)
        } catch (error: Throwable) {
            return@withLock wrapError("xray_upstream_config_failed", error)
        }
        // For example, a change that yields the same wrapped upstream JSON leaves the tunnel
        // running, and only the routing is reapplied.
        if (previousConfig?.generatedJson == upstreamConfig.generatedJson) {
            applyRoute(config, upstreamConfig)
        } else {
            // A full rebuild from start stops both layers first and passes a null cause, while
            // reload rebuilds without stopping.
            shutdown()
            buildConfig(config, null)
        }
    }

    override suspend fun reload(config: CoreConfig, cause: ProbeError?): ApplyOutcome =
        mutex.withLock { buildConfig(config, cause) }

    override suspend fun stop(): ApplyOutcome = mutex.withLock {
        shutdown()
        ApplyOutcome.Success
    }

    private fun wrapError(stage: String, error: Throwable): ApplyOutcome {
        // Rethrown so that coroutine cancellation propagates instead of being reported as a config
        // failure.
        if (error is CancellationException) {
            throw error
        }
        // Falls back to the exception's class name when the exception has no message.
        val failure = CoreFailure(stage, error.message ?: error::class.java.simpleName, true, error)
        proxy.tryEmit(CoreState.Failed(failure))
        return ApplyOutcome.Failure(failure)
    }

    private suspend fun applyRoute(configMapper: CoreConfig, upstream: CoreConfig): ApplyOutcome {
        val config = try {
            routeResolver.applyRouting(configMapper)
        } catch (error: Throwable) {
            return wrapError("xray_route_config_failed", error)
        }

        // The routing JSON is unchanged, so both configs are recorded and Running is reported
        // without restarting the runtime.
        if (currentConfig?.generatedJson == config.generatedJson) {
            previousConfig = upstream
            currentConfig = config
            proxy.tryEmit(CoreState.Running)
            return ApplyOutcome.Success
        }

        val applied = upstreamStore.start(config)
        // On failure the remembered configs are left untouched, so a retry still compares against
        // the last good state.
        return when (applied) {
            ApplyOutcome.Success -> {
                previousConfig = upstream
                currentConfig = config
                proxy.tryEmit(CoreState.Running)
                ApplyOutcome.Success
            }

            is ApplyOutcome.Failure -> {
                proxy.tryEmit(CoreState.Failed(applied.failure))
                applied
            }
        }
    }

    private suspend fun buildConfig(
        upstreamConfig: CoreConfig,
        cause: ProbeError?
    ): ApplyOutcome {
        proxy.tryEmit(CoreState.Reloading)
        val upstream = try {
            configMapper.wrapXrayUpstream(upstreamConfig)
        } catch (error: Throwable) {
            return wrapError("xray_upstream_config_failed", error)
        }
        val config = try {
            routeResolver.applyRouting(upstreamConfig)
        } catch (error: Throwable) {
            return wrapError("xray_route_config_failed", error)
        }

        // The tunnel is reloaded before the runtime. If the tunnel fails, the runtime is not
        // touched and nothing is recorded.
        when (val tunStage = vpnManager.reload(upstream, cause)) {
            ApplyOutcome.Success -> Unit
            is ApplyOutcome.Failure -> {
                proxy.tryEmit(CoreState.Failed(tunStage.failure))
                return tunStage
            }
        }

        // If the runtime fails after the tunnel succeeded, the tunnel's delegate is stopped before
        // the failure is returned.
        return when (val xrayStage = upstreamStore.reload(config, cause)) {
            ApplyOutcome.Success -> {
                previousConfig = upstream
                currentConfig = config
                proxy.tryEmit(CoreState.Running)
                ApplyOutcome.Success
            }

            is ApplyOutcome.Failure -> {
                (vpnManager.delegate as CoreRuntimeManager).stop()
                proxy.tryEmit(CoreState.Failed(xrayStage.failure))
                xrayStage
            }
        }
    }

    /**
     * Stops the runtime before the tunnel, then forgets both remembered configs. It uses
     * suspending emit, unlike the other helpers.
     */
    private suspend fun shutdown() {
        proxy.emit(CoreState.Stopping)
        upstreamStore.stop()
        vpnManager.stop()
        previousConfig = null
        currentConfig = null
        proxy.emit(CoreState.Idle)
    }
}
