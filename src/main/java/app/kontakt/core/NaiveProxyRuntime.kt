/*
 * Runs a naiveproxy binary as a child process behind the CoreEngine interface and publishes its
 * lifecycle through a StateFlow. start, stop and reload all take the same mutex, so only one
 * lifecycle change runs at a time, and the process field is only touched under that lock.
 * startProcess validates the config, extracts the naive outbound, writes a JSON config into
 * workDir and launches the binary with that file as its only argument. It then waits through a
 * short probe window: an exit inside that window is a failure, and otherwise the process is
 * recorded as running. stopProcess destroys the process, forces termination if it does not finish
 * in time, and always deletes the config file.
 */
package app.kontakt.core

import app.kontakt.backend.CoreEngine
import app.kontakt.backend.CoreFailure
import app.kontakt.backend.CoreResult
import app.kontakt.backend.CoreOutcome as CoreState
import app.kontakt.backend.CoreConfig as EffectiveCoreConfig
import app.kontakt.backend.ProbeError as ReloadReason
import app.coreconfig.ConfigResult as ConfigValidationResult
import app.coreconfig.ConfigValidator as CoreConfigValidator
import app.coreconfig.CoreConfigInvalid
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.File
import java.util.concurrent.CancellationException

/**
 * binaryPath is the launched executable. workDir is both the process working directory and where
 * config files are written. extraArgs goes only to the outbound parser, never onto the command
 * line.
 */
internal class NaiveProxyRuntime(
    private val binaryPath: String,
    private val workDir: File,
    private val extraArgs: List<String>,
) : CoreEngine {
    override val name: String = "naiveproxy"

    private val mutex = Mutex()
    private val stateStore = MutableStateFlow<CoreState>(CoreState.Idle)
    val state: StateFlow<CoreState> = stateStore.asStateFlow()
    /**
     * Set only after a successful probe, and cleared by stopProcess before the kill.
     */
    private var process: RunningNaiveProxy? = null

    /**
     * Stopping is published before teardown, and startProcess then replaces it with Starting,
     * Running or Failed, so Idle is never published during a restart.
     */
    override suspend fun start(config: EffectiveCoreConfig): CoreResult = mutex.withLock {
        stateStore.value = CoreState.Stopping
        stopProcess()
        startProcess(config)
    }

    override suspend fun stop(): CoreResult = mutex.withLock {
        stopProcess()
        stateStore.value = CoreState.Idle
        CoreResult.Success
    }

    /**
     * Unlike start, this leaves the current process in place, so while it is alive startProcess
     * returns naiveproxy_already_running. The reason argument is not used.
     */
    override suspend fun reload(config: EffectiveCoreConfig, reason: ReloadReason?): CoreResult =
        mutex.withLock { startProcess(config) }

    private fun startProcess(config: EffectiveCoreConfig): CoreResult {
        process?.takeIf { it.process.process.isAlive }?.let {
            return fail("naiveproxy_already_running", "NaiveProxy runtime is already running.", null)
        }

        // All validator messages are joined into one failure message, so errors "a" and "b" become
        // "a; b".
        val validationFailure = when (val configValidation = CoreConfigValidator.validate(config)) {
            ConfigValidationResult.Valid -> null
            is CoreConfigInvalid -> fail(
                "naiveproxy_source_config_invalid",
                configValidation.errors.joinToString("; ") { it.message },
                null,
            )
        }
        if (validationFailure != null) {
            return validationFailure
        }
        val outbound = NaiveOutboundParser.parseNaiveOutbound(config, extraArgs)
            ?: return fail(
                "naiveproxy_missing_outbound",
                "NaiveProxy runtime requires proxy outbound with type `naive`.",
                null,
            )

        stateStore.value = CoreState.Starting
        val configFile = runCatching { writeConfig(config, outbound) }
            .getOrElse { return fail("naiveproxy_config_write_failed", it) }

        val raw = runCatching {
            val command = listOf(binaryPath) + listOf(configFile.absolutePath)
            val builder = ProcessBuilder(command)
                .redirectErrorStream(true)
                .directory(workDir)
            builder.environment().putAll(emptyMap<String, String>())
            ProcessDrain(builder.start())
        }.getOrElse {
            // From here on, each failure path deletes the written config file, so a failed start
            // leaves nothing in workDir.
            configFile.delete()
            return fail("naiveproxy_launch_failed", it)
        }

        // A process that already exited within the probe window is reported as a startup failure.
        val earlyExit = runCatching { raw.waitFor(750) }.getOrElse {
            raw.terminate()
            configFile.delete()
            return fail("naiveproxy_startup_probe_failed", it)
        }
        // A non-null probe result means the process already exited. Its merged stdout/stderr is
        // read under the drain's lock and appended to the message when it is not blank.
        if (earlyExit != null) {
            val output = synchronized(raw.lock) { raw.buffer.toString() }.trim().takeIf { it.isNotEmpty() }
            configFile.delete()
            return fail(
                "naiveproxy_exited_early",
                "NaiveProxy exited during startup probe with code ${earlyExit.exitCode}${output?.let { ": $it" }.orEmpty()}",
                null,
            )
        }

        process = RunningNaiveProxy(raw, configFile)
        stateStore.value = CoreState.Running
        return CoreResult.Success
    }

    private fun stopProcess() {
        val running = process ?: return
        // The field is cleared first, so even if destroy or waiting throws, the runtime drops this
        // process, and finally still deletes its config file.
        process = null
        try {
            running.process.process.destroy()
            // Force-kill when the graceful shutdown does not finish in time.
            if (runCatching { running.process.waitFor(1500) }.getOrNull() == null) {
                running.process.terminate()
                runCatching { running.process.waitFor(1500) }
            }
        } finally {
            running.configFile.delete()
        }
    }

    private fun writeConfig(config: EffectiveCoreConfig, naive: NaiveProxyRuntimeSpec): File {
        workDir.mkdirs()
        // Characters other than letters, digits, dot, underscore and hyphen become underscores,
        // and the result is cut to 80 chars. For example, id "my proxy/1" gives
        // "my_proxy_1-naiveproxy.json", and an empty id falls back to "naiveproxy".
        val safeId = config.id.replace(Regex("[^A-Za-z0-9._-]"), "_").take(80)
            .ifEmpty { "naiveproxy" }
        val file = File(workDir, "$safeId-naiveproxy.json")
        val naiveConfig = buildJsonObject {
            put(
                "listen",
                buildJsonArray {
                    naive.listenUrls.forEach { add(it) }
                },
            )
            put("proxy", naive.proxyUrl)
            naive.insecureConcurrency?.let { put("insecure_concurrency", it) }
            naive.extraHeaders?.let { put("extra_headers", it) }
        }
        file.writeText(json.encodeToString(JsonObject.serializer(), naiveConfig))
        return file
    }

    private fun fail(code: String, message: String, cause: Throwable?): CoreResult {
        // Each failure is published as the Failed state and also returned, so the state and the
        // result agree.
        val failure = CoreFailure(code, message, true, cause)
        stateStore.value = CoreState.Failed(failure)
        return CoreResult.Failure(failure)
    }

    private fun fail(code: String, cause: Throwable): CoreResult {
        // Cancellation is rethrown rather than becoming a Failed state. Otherwise the message
        // falls back to the exception's class name.
        if (cause is CancellationException) throw cause
        return fail(code, cause.message ?: cause::class.java.simpleName, cause)
    }

    companion object {
        private val json = Json {
            encodeDefaults = true
            explicitNulls = false
            ignoreUnknownKeys = true
        }
    }
}
