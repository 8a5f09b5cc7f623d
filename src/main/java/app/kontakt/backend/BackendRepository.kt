package app.kontakt.backend

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tunnel.TunInterfaceFactory
import android.content.Context
import java.io.File

/**
 * Core controller of the VPN service: runs one engine, keeps its CoreState and serialises start,
 * hot reload and stop under one mutex. The clock gives epoch milliseconds for the states.
 */
class BackendRepository private constructor(
    private val engineOrNull: CoreEngine?,
    internal val clock: () -> Long,
    internal val assetFilesDir: File?,
) {
    constructor(engine: CoreEngine, clock: () -> Long) : this(engine, clock, null)

    /**
     * The routing asset loader of the view model: its assets live under the context's files dir
     * (downloadAssets).
     */
    constructor(context: Context, clock: () -> Long) : this(null, clock, context.filesDir)

    private val engine: CoreEngine get() = engineOrNull!!

    private val mutex = Mutex()
    private val stateFlow = MutableStateFlow<CoreState>(CoreState.Idle)
    val state: StateFlow<CoreState> = stateFlow.asStateFlow()

    /**
     * Starts the engine on config, stopping whatever ran before, and returns RunningState or
     * FailedSessionState. The engines run as their own processes and open no TUN interface, so
     * tunFactory is not handed on.
     */
    suspend fun startWithConfig(config: CoreConfig, tunFactory: TunInterfaceFactory? = null): CoreState =
        mutex.withLock {
            if (stateFlow.value != CoreState.Idle) {
                stopEngine()
            }
            stateFlow.value = StartingState(clock(), config.id, engine.name)
            val next = when (val result = engine.start(config)) {
                CoreResult.Success -> RunningState(CoreSession(config, engine.name, clock(), null))
                is CoreResult.Failure -> handleFailure(result.failure)
            }
            stateFlow.value = next
            next
        }

    /**
     * Reloads the running engine on config. The session keeps its start time and gets the reload
     * time. A non-fatal failure leaves the previous session in place; a fatal one stops the engine
     * and fails the session, so the rejection then carries no previous state.
     */
    suspend fun hotReload(config: CoreConfig): ReloadResult = mutex.withLock {
        val running = stateFlow.value as? RunningState
            ?: return@withLock RejectedState(
                null,
                CoreFailure("core_not_running", "Core runtime is not running; start it before a reload.", false, null),
            )
        stateFlow.value = ReloadingState(running.session, config.id, clock())
        when (val result = engine.reload(config, null)) {
            CoreResult.Success -> {
                val next = RunningState(
                    CoreSession(config, engine.name, running.session.startedAtEpochMillis, clock()),
                )
                stateFlow.value = next
                ReloadedState(next)
            }
            is CoreResult.Failure -> if (result.failure.fatal) {
                stateFlow.value = handleFailure(result.failure)
                RejectedState(null, result.failure)
            } else {
                stateFlow.value = running
                RejectedState(running, result.failure)
            }
        }
    }

    /** Stops the engine if anything was started, and returns to Idle. */
    suspend fun stopInternal() {
        mutex.withLock {
            if (stateFlow.value != CoreState.Idle) {
                stopEngine()
            }
        }
    }

    private suspend fun stopEngine() {
        stateFlow.value = StoppingState(stateFlow.value, clock())
        engine.stop()
        stateFlow.value = CoreState.Idle
    }

    /** Stops what a failed start or reload may have left running and fails the session. */
    private suspend fun handleFailure(failure: CoreFailure): FailedSessionState {
        engine.stop()
        return FailedSessionState(failure, clock())
    }

    companion object {
        /** The network mode as the node reports name it: normal, lte_whitelist_only, offline or unknown. */
        @JvmStatic
        fun networkModeName(info: app.policy.DeviceInfo): String = info.mode.name.lowercase()
    }
}
