/*
 * Runs one external core process and publishes its progress through a StateFlow, with start, stop
 * and reload each holding a mutex. A launch optionally validates the config, writes it through
 * configReader, runs an optional check command limited to 10 seconds, then starts the run command
 * and waits 750 ms to see whether it dies early. Only a process still alive after that wait is
 * stored in runtime. Every failure is built by UpdateState, which sets the Failed state and
 * returns the same failure, and stopRuntime clears runtime before it stops the process and deletes
 * its config file.
 */
package app.kontakt.core

import app.kontakt.backend.CoreConfig
import app.kontakt.backend.CoreEngine
import app.kontakt.backend.CoreFailure
import app.kontakt.backend.CoreResult
import app.kontakt.backend.CoreOutcome
import app.kontakt.backend.ProbeError
import app.kontakt.process.ProcessRunner
import app.coreconfig.ConfigResult
import app.coreconfig.ConfigValidator
import app.coreconfig.CoreConfigInvalid
import app.push.PushNotificationParams
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CoreRuntimeManager @JvmOverloads constructor(
    runtimeName: String,
    private val binaries: CoreRuntimeCommand,
    private val configReader: PushNotificationParams,
    private val deleteOnFailure: Boolean = true,
    private val validateConfig: Boolean = true,
) : CoreEngine {
    /**
     * Serializes start, stop and reload. launchRuntime and stopRuntime are public and do not take
     * this lock when called directly.
     */
    private val mutex = Mutex()
    private val stateFlow = MutableStateFlow<CoreOutcome>(CoreOutcome.Idle)
    val state: StateFlow<CoreOutcome> = stateFlow.asStateFlow()
    /**
     * Holds the live process together with its written config file. It is set only after the
     * startup probe passes and is cleared by stopRuntime.
     */
    var runtime: RunningRuntime? = null

    override val name: String = runtimeName

    override suspend fun start(config: CoreConfig): CoreResult = mutex.withLock {
        return@withLock launchRuntime(config)
    }

    /**
     * Returns Success even when nothing runs, because stopRuntime returns at once when runtime is
     * null.
     */
    override suspend fun stop(): CoreResult = mutex.withLock {
        stateFlow.value = CoreOutcome.Stopping
        stopRuntime()
        stateFlow.value = CoreOutcome.Idle
        return@withLock CoreResult.Success
    }

    /**
     * probeError is not read here. A reload is a full stop followed by an ordinary launch, all
     * under one hold of the lock.
     */
    override suspend fun reload(config: CoreConfig, probeError: ProbeError?): CoreResult = mutex.withLock {
        stateFlow.value = CoreOutcome.Reloading
        stopRuntime()
        return@withLock launchRuntime(config)
    }

    fun launchRuntime(config: CoreConfig): CoreResult {
        // If the held process is still alive, it is left untouched and a failure is returned,
        // which also sets the state to Failed.
        if (runtime?.process?.process?.isAlive == true) {
            return UpdateState("core_runtime_already_running", "Core runtime is already running.", null)
        }
        // Reached with no runtime or one whose process has exited. This clears that stale entry
        // and deletes its config file.
        stopRuntime()

        val invalidConfig = validateConfigIfNeeded(config)
        if (invalidConfig != null) return invalidConfig

        stateFlow.value = CoreOutcome.Starting
        // Inside getOrElse, return leaves launchRuntime itself, so no later step runs after a
        // write failure.
        val configHandle = runCatching { configReader.writeRuntimeConfig(config) }
            .getOrElse { return toFailure("core_runtime_config_write_failed", it) }
        val configPath = configHandle.file

        // Let the core check the written config before it is started for real; a command with no
        // check arguments has no check.
        val checkSpec = binaries.toRequest(binaries.checkArguments, configPath)
        // A null result means the check passed or is disabled. A launch error, a wait error, a
        // timeout and a nonzero exit each yield their own code.
        val checkFailure: CoreResult.Failure? = if (binaries.checkArguments.isEmpty()) null else runCatching { ProcessRunner.start(checkSpec) }.fold(
            onSuccess = { checkProcess ->
                runCatching { checkProcess.waitFor(10_000L) }.fold(
                    onSuccess = { exit ->
                        if (exit == null) {
                            checkProcess.terminate()
                            UpdateState(
                                "core_runtime_check_timeout",
                                "Core config check did not exit before timeout.",
                                null
                            )
                        } else {
                            val exitCode = exit.exitCode
                            if (exitCode != 0) {
                                // Copies the captured output while holding checkProcess.lock. For
                                // example, exit 1 with output " bad key\n" gives "Core config
                                // check failed with code 1: bad key", and blank output adds no
                                // suffix.
                                val output = synchronized(checkProcess.lock) { checkProcess.buffer.toString() }
                                val detail = output.trim().takeUnless { it.isBlank() }?.let { ": $it" }
                                UpdateState(
                                    "core_runtime_check_failed",
                                    "Core config check failed with code $exitCode${detail ?: ""}",
                                    null
                                )
                            } else {
                                null
                            }
                        }
                    },
                    onFailure = {
                        checkProcess.terminate()
                        toFailure("core_runtime_check_wait_failed", it)
                    }
                )
            },
            onFailure = { toFailure("core_runtime_check_launch_failed", it) }
        )
        if (checkFailure != null) {
            // Only this check path consults deleteOnFailure. The launch and probe failures below
            // delete the file unconditionally.
            if (deleteOnFailure) {
                configHandle.deleteFile()
            }
            return checkFailure
        }

        val runtimeProcess = runCatching { ProcessRunner.start(binaries.toRequest(binaries.runArguments, configPath)) }
            .getOrElse {
                configHandle.deleteFile()
                return toFailure("core_runtime_launch_failed", it)
            }

        // A short probe catches a runtime that dies right after launch.
        val probeExit = runCatching { runtimeProcess.waitFor(750L) }
            .getOrElse {
                runtimeProcess.terminate()
                configHandle.deleteFile()
                return toFailure("core_runtime_startup_probe_failed", it)
            }
        if (probeExit != null) {
            val detail = runtimeProcess.output().trim().takeUnless { it.isBlank() }?.let { ": $it" }
            configHandle.deleteFile()
            return UpdateState(
                "core_runtime_exited_early",
                "Core runtime exited during startup probe with code ${probeExit.exitCode}${detail ?: ""}",
                null
            )
        }

        // The runtime now owns configHandle, so stopRuntime deletes the file later.
        runtime = RunningRuntime(runtimeProcess, configHandle)
        stateFlow.value = CoreOutcome.Running
        return CoreResult.Success
    }

    private fun validateConfigIfNeeded(config: CoreConfig): CoreResult.Failure? {
        if (!validateConfig) return null
        // The when covers Valid and CoreConfigInvalid. Errors with messages "a" and "b" become the
        // message "a; b".
        return when (val result = ConfigValidator.validate(config)) {
            ConfigResult.Valid -> null
            is CoreConfigInvalid -> UpdateState(
                "core_runtime_config_invalid",
                result.errors.joinToString("; ") { it.message },
                null,
            )
        }
    }

    fun stopRuntime() {
        val active = runtime ?: return
        val configHandle = active.configHandle
        val handle = active.process
        // Cleared before the process is stopped, so a throw from destroy still leaves no stale
        // entry, and the finally block still deletes the file.
        runtime = null
        try {
            // Asks for a graceful stop and waits up to 1.5 s, then forces termination and waits
            // another 1.5 s, so a stop takes about 3 s at worst. Wait errors are swallowed by
            // runCatching.
            handle.process.destroy()
            val exited = runCatching { handle.waitFor(1_500L) }.getOrNull()
            if (exited == null) {
                // The runtime ignored the graceful stop, so force it down.
                handle.terminate()
                runCatching { handle.waitFor(1_500L) }
            }
        } finally {
            configHandle.deleteFile()
        }
    }

    fun toFailure(code: String, throwable: Throwable): CoreResult.Failure {
        // Rethrows coroutine cancellation instead of reporting it as a failure. A throwable with a
        // null message falls back to its class's simple name.
        if (throwable is CancellationException) throw throwable
        return UpdateState(
            code = code,
            message = throwable.message ?: throwable.javaClass.simpleName,
            cause = throwable
        )
    }

    /**
     * Every failure path in this class passes through here, so the Failed state always carries the
     * same CoreFailure that is returned.
     */
    fun UpdateState(code: String, message: String, cause: Throwable?): CoreResult.Failure {
        val issue = CoreFailure(
            code,
            message,
            true,
            cause
        )
        stateFlow.value = CoreOutcome.Failed(issue)
        return CoreResult.Failure(issue)
    }
}
