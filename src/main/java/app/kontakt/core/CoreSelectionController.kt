/*
 * Delegates to whichever engine the context factory returns for a config, and tracks one active
 * engine behind its own mutex and state flow. start stops the previous engine only when the
 * factory returns a different instance, compared by identity. reload either forwards to the same
 * instance or stops the old engine and starts the new one. Each call's result is mirrored into the
 * state: Success becomes Running, or Idle after stop, and Failure becomes Failed.
 */
package app.kontakt.core

import app.kontakt.backend.CoreConfig
import app.kontakt.backend.CoreEngine
import app.kontakt.backend.CoreFailure
import app.kontakt.backend.CoreResult
import app.kontakt.backend.CoreOutcome
import app.kontakt.backend.ProbeError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CoreSelectionController(
    private val context: (CoreConfig) -> CoreEngine
) : CoreEngine {
    private val mutex = Mutex()

    private val stateFlow = MutableStateFlow<CoreOutcome>(CoreOutcome.Idle)
    val state: StateFlow<CoreOutcome> = stateFlow.asStateFlow()

    override val name: String
        get() = "kontakt-runtime"

    /**
     * Last engine this controller started, compared by identity with each factory result.
     */
    var activeEngine: CoreEngine? = null

    override suspend fun start(config: CoreConfig): CoreResult = mutex.withLock {
        val engine = context(config)
        // When the factory returns the same instance, that instance is not stopped and simply gets
        // start again. The old engine's stop result is ignored.
        activeEngine?.takeIf { it !== engine }?.stop()
        activeEngine = engine
        stateFlow.value = CoreOutcome.Starting
        val result = engine.start(config)
        stateFlow.value = result.toSelectionState(stopped = false)
        return@withLock result
    }

    override suspend fun stop(): CoreResult = mutex.withLock {
        stateFlow.value = CoreOutcome.Stopping
        // With no active engine, stop succeeds trivially. activeEngine is cleared even when the
        // engine's stop fails.
        val result = activeEngine?.stop() ?: CoreResult.Success
        activeEngine = null
        stateFlow.value = result.toSelectionState(stopped = true)
        return@withLock result
    }

    override suspend fun reload(config: CoreConfig, probeError: ProbeError?): CoreResult = mutex.withLock {
        val previous = activeEngine
        val next = context(config)
        stateFlow.value = CoreOutcome.Reloading
        val result = try {
            // The same instance gets its own reload, with probeError forwarded to it.
            if (previous === next) {
                next.reload(config, probeError)
            } else {
                // A different engine was selected: shut the old one down and start the new one.
                previous?.stop()
                // Switched before next.start runs, so a throwing or failing start still leaves
                // next as the active engine.
                activeEngine = next
                next.start(config)
            }
        } catch (throwable: Throwable) {
            // Only reload turns exceptions into a Failure. start and stop let them propagate, and
            // cancellation is always rethrown.
            if (throwable is CancellationException) throw throwable
            CoreResult.Failure(
                CoreFailure(
                    "core_selection_reload_exception",
                    throwable.message ?: throwable.javaClass.simpleName,
                    true,
                    throwable
                )
            )
        }
        stateFlow.value = result.toSelectionState(stopped = false)
        return@withLock result
    }

    /**
     * For example, a Success after stop maps to Idle, and a Success elsewhere maps to Running.
     */
    private fun CoreResult.toSelectionState(stopped: Boolean): CoreOutcome {
        return when (val result = this) {
            CoreResult.Success -> {
                if (stopped) CoreOutcome.Idle else CoreOutcome.Running
            }
            is CoreResult.Failure -> CoreOutcome.Failed(result.failure)
        }
    }
}
