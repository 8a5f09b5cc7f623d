/*
 * Presents two runtimes, a selector and an applier, to callers as one CoreEngine and keeps them in
 * step. In start, the naive outbound parsed from the previous route is compared with the one
 * parsed from the new route. If they match, only the routing is rebuilt, and the applier is
 * restarted only when the generated JSON differs. Otherwise both runtimes are stopped and
 * relaunched through tryConnect. All public calls share one mutex, so stateFlow and both route
 * fields change one operation at a time.
 */
package app.kontakt.core

import app.kontakt.backend.CoreOutcome.Starting as Connecting
import app.kontakt.backend.CoreConfig
import app.kontakt.backend.CoreEngine
import app.kontakt.backend.CoreFailure
import app.kontakt.backend.CoreOutcome as CoreState
import app.kontakt.backend.CoreOutcome.Failed as FailedState
import app.kontakt.backend.CoreResult.Failure as FailureState
import app.kontakt.backend.ProbeError as LaunchOptions
import app.kontakt.backend.CoreOutcome.Running as Routed
import app.kontakt.backend.CoreResult as RouteResult
import app.kontakt.backend.CoreResult.Success as Started
import app.kontakt.backend.CoreOutcome.Idle as Stopped
import app.kontakt.backend.CoreOutcome.Reloading as Switching
import app.kontakt.backend.CoreOutcome.Stopping as Waiting
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

// Drives the selector and applier engines together as a single CoreEngine.
internal class RouteConnector(
    private val selector: NaiveProxyRuntime,
    private val applier: CoreRuntimeManager,
    private val config: RouteConfigBuilder
) : CoreEngine {

    /**
     * Serialises start, stop and reload, so no two calls can change the runtimes or the route
     * fields at once.
     */
    private val mutex = Mutex()
    private val stateFlow = MutableStateFlow<CoreState>(Stopped)
    /**
     * previousRoute holds the route exactly as the caller passed it, and currentRoute holds
     * applyRouting's output; both are null before the first success and after waitForReady.
     */
    private var previousRoute: CoreConfig? = null
    private var currentRoute: CoreConfig? = null

    override val name: String
        get() = "naiveproxy+route-core"
    private val state: StateFlow<CoreState> = stateFlow.asStateFlow()

    override suspend fun start(route: CoreConfig): RouteResult = mutex.withLock {
        stateFlow.value = Switching

        val previous = previousRoute
        if (previous != null) {
            // Both sides are parsed with the same socksUrls, so the result differs only when the
            // route itself changes the naive outbound.
            val selectorChanged = NaiveOutboundParser.parseNaiveOutbound(previous,
                config.socksUrls
            ) != NaiveOutboundParser.parseNaiveOutbound(route,
                config.socksUrls
            )

            // Same proxy config: only the routing needs to be reapplied.
            if (!selectorChanged) return@withLock handleRouteChange(route)
        }

        // When there is no previous route or the outbound differs, everything is stopped and
        // cleared before relaunching.
        waitForReady()
        return@withLock tryConnect(route, null)
    }

    override suspend fun stop(): RouteResult = mutex.withLock {
        waitForReady()
        Started
    }

    /**
     * Skips the outbound comparison and the stop step, and reloads both runtimes directly.
     */
    override suspend fun reload(route: CoreConfig, options: LaunchOptions?): RouteResult = mutex.withLock {
        return@withLock tryConnect(route, options)
    }

    private suspend fun handleRouteChange(route: CoreConfig): RouteResult {
        val applied = try {
            config.applyRouting(route)
        } catch (t: Throwable) {
            // A routing build failure leaves both runtimes and both route fields untouched; only
            // stateFlow becomes FailedState.
            return t.toFailure()
        }

        // With identical generated JSON the applier keeps running, and only the stored routes are
        // replaced.
        if (currentRoute?.generatedJson == applied.generatedJson) {
            previousRoute = route
            currentRoute = applied
            stateFlow.value = Routed
            return Started
        }

        // On failure the route fields keep the last successful routes, so the next start still
        // compares against them.
        return when (val result = applier.start(applied)) {
            Started -> {
                previousRoute = route
                currentRoute = applied
                stateFlow.value = Routed
                Started
            }

            is FailureState -> {
                stateFlow.value = FailedState(result.failure)
                result
            }
        }
    }

    private fun Throwable.toFailure(): FailureState {
        // Rethrown so coroutine cancellation propagates instead of being reported as a routing
        // failure.
        if (this is CancellationException) throw this

        // When the throwable has no message, its class's simple name is used instead.
        val failure = CoreFailure(
            "naive_route_config_failed",
            message ?: this::class.java.simpleName,
            true,
            this
        )
        stateFlow.value = FailedState(failure)
        return FailureState(failure)
    }

    private suspend fun tryConnect(route: CoreConfig, options: LaunchOptions?): RouteResult {
        stateFlow.value = Connecting

        val applied = try {
            config.applyRouting(route)
        } catch (t: Throwable) {
            return t.toFailure()
        }

        // The selector gets the raw route and the applier gets the built routing; the applier is
        // reloaded only after the selector reports Started.
        return when (val newSelector = selector.reload(route, options)) {
            Started -> when (val applier = applier.reload(applied, options)) {
                Started -> {
                    previousRoute = route
                    currentRoute = applied
                    stateFlow.value = Routed
                    Started
                }

                is FailureState -> {
                    // Stopping the selector here keeps it from running without an applier.
                    selector.stop()
                    stateFlow.value = FailedState(applier.failure)
                    applier
                }
            }

            is FailureState -> {
                stateFlow.value = FailedState(newSelector.failure)
                newSelector
            }
        }
    }

    /**
     * Stops the applier before the selector, then resets the routes so the next start takes the
     * full connect path.
     */
    private suspend fun waitForReady() {
        stateFlow.value = Waiting
        applier.stop()
        selector.stop()
        previousRoute = null
        currentRoute = null
        stateFlow.value = Stopped
    }
}
