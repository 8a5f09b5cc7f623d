/*
 * Runs one auto-switch check at a time and keeps the supervision state between checks. A check
 * reads the auto-switch profile from the app's files, finds the underlying non-VPN network and
 * classifies its connectivity. Cellular networks are probed directly, and that result is cached
 * for a time that depends on the mode. The check then picks probe targets and passes the catalog
 * to the coordinator in repeated waves until a switch or hold occurs or no new server is ruled
 * out. State shared across checks (degraded flag, cached mode, guard history, health registry)
 * decides how the next check behaves, and probeMutex keeps checks from overlapping. Each finished
 * check persists a state file and records an event.
 */
package app.kontakt.vpn

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.autoswitch.AutoSwitchCoordinator
import app.autoswitch.AutoSwitchRequest
import app.autoswitch.ConnectivityMode
import app.autoswitch.Degraded
import app.autoswitch.DegradedDecision
import app.autoswitch.HealthStatus
import app.autoswitch.Held
import app.autoswitch.NetworkType
import app.autoswitch.Prober as ProbeExecutor
import app.autoswitch.ProbeTarget
import app.autoswitch.ProbeTargets
import app.autoswitch.HealthChecker as ProtocolProber
import app.autoswitch.HealthRegistry as ServerHealthRegistry
import app.autoswitch.SwitchDecision
import app.autoswitch.SwitchFailed
import app.autoswitch.SwitchGuardPolicy
import app.autoswitch.SwitchRecord
import app.autoswitch.ServerRankingContext
import app.autoswitch.ProbeTargetCheck
import routing.ServerLocation
import routing.ServerNode
import app.autoswitch.SwitchRejected
import app.autoswitch.SwitchTrigger
import app.autoswitch.Switched
import app.kontakt.vpn.UnderlyingNetwork
import routing.ServerCatalog
import app.kontakt.diagnostics.FlowLogSink
import app.kontakt.diagnostics.FlowLogSinkHolder
import guard.SwitchGuard
import logging.logDebug
import logging.logError
import logging.logInfo
import logging.logWarn
import pipeline.CompositeProbeExecutor
import app.vpn.switcher.VpnSwitchCoordinator
import policy.toGuardPolicy
import app.bootstrap.NodeProtocol as ProxyProtocol
import storage.readTextOrNull
import storage.writeTextAtomically
import switchreport.checkFinishedFields
import switchreport.decisionReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONObject

/**
 * Supervises automatic server switching for the VPN runtime: detects the underlying network,
 * probes candidate servers in waves and persists the auto-switch state.
 */
class AutoSwitchSupervisor(
    service: KontaktVpnService,
    scope: CoroutineScope,
    serverSwitcher: ServerSwitcher,
    eventLogger: EventLogger,
    clock: WallClock,
) {

    /**
     * Handle for the running supervision; onNetworkChanged does nothing while it is null, and
     * stopSupervisor cancels and clears it.
     */
    var supervisorJob: Job? = null
    /**
     * Pending check launched by onNetworkChanged; a newer network change cancels it before
     * launching its own.
     */
    var networkCheckJob: Job? = null
    /**
     * In-memory active server id; when set, it takes precedence over the profile's activeServerId
     * in performCheck.
     */
    var activeServerId: String? = null
    var lastSuccessfulProbeAt: Long? = null
    /**
     * Set after a failed or impossible check; it turns the next PERIODIC trigger into DEGRADED and
     * bypasses the cached connectivity mode.
     */
    var degradedMode = false
    /**
     * Last connectivity mode from detectWhitelistMode, paired with detectedAt for cache freshness
     * and written to the state file.
     */
    var mode: ConnectivityMode? = null
    var detectedAt: Long? = null

    val probeExecutor: ProbeExecutor = SyncSession(VpnSupplier(service.applicationContext, 0), 1).let { transport ->
        CompositeProbeExecutor(
            ProtocolProber(ProxyProtocol.NAIVE_HTTP2, transport, clock),
            ProtocolProber(ProxyProtocol.VLESS, transport, clock),
        )
    }
    val scope: CoroutineScope = scope
    val serverSwitcher: ServerSwitcher = serverSwitcher
    val eventLogger: EventLogger = eventLogger
    val clock: () -> Long = clock
    val context: Context = service.applicationContext
    val connectivityManager: ConnectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
    /**
     * Assigned as a side effect of createProbeSupervisor, so the initializer below guarantees it
     * is set before any method reads it.
     */
    lateinit var guard: SwitchGuard
    /**
     * Placeholder built with no history and a default policy; performCheck replaces it on every
     * run.
     */
    var probeSupervisor: AutoSwitchCoordinator = createProbeSupervisor(emptyList(), SwitchGuardPolicy())
    /**
     * Shared by all checks and waves, so health recorded in one check is visible to later ones.
     */
    val serverRegistry = ServerHealthRegistry()
    /**
     * Held for the whole of performCheck, so a network-change check and a periodic check run one
     * after the other.
     */
    val probeMutex = Mutex()
    /**
     * Read in onNetworkChanged to skip a new check and cleared in stopSupervisor.
     */
    val checkInFlight = AtomicBoolean(false)
    val switchRateLimiter = SwitchRateLimiter(clock)

    /**
     * Evaluated on every access: it uses the diagnostics logger when one is set and otherwise the
     * current sink from the holder.
     */
    val diagnosticLogger: FlowLogSink
        get() = VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current

    /**
     * Returns null, with no state file written, when the profile is missing, unreadable, disabled
     * or has no servers, when there is no underlying network, or when the profile can't be turned
     * into a catalog.
     */
    suspend fun performCheck(trigger: SwitchTrigger): SwitchDecision? = probeMutex.withLock {
        val contextNow = context
        // Any read or parse exception becomes null and ends the check, just like a missing file.
        val profile = runCatching {
            readTextOrNull(File(File(contextNow.filesDir, "vpn-runtime"), "auto-switch-profile.json"))
                ?.let { RuntimeProfileJson.INSTANCE.fromJson(it) }
        }.getOrNull() ?: return null
        if (!profile.enabled || profile.servers.isEmpty()) return null
        // Rebuilds the guard on each check with the profile's current policy while keeping the
        // previous guard's switch history, so policy edits take effect immediately and past
        // switches still count.
        probeSupervisor = createProbeSupervisor(guard.history, profile.switchPolicy.toGuardPolicy())
        val now = clock()
        // Example: after a failed check has set degradedMode, a PERIODIC check runs as DEGRADED,
        // which gets minimal probe targets and a fresh mode detection.
        val effectiveTrigger = if (trigger == SwitchTrigger.PERIODIC && degradedMode) SwitchTrigger.DEGRADED else trigger
        diagnosticLogger.logInfo(
            "auto_switch", "auto_switch_check_started", "Runtime auto-switch check started",
            mapOf("trigger" to effectiveTrigger.name, "requestedTrigger" to trigger.name,
                "serverCount" to profile.servers.size.toString(),
                "activeServerId" to (activeServerId ?: profile.activeServerId ?: "")),
        )
        val underlying = detectDirectLteMode(effectiveTrigger, now)
        if (underlying == null) {
            // Marking degraded here means the next periodic check escalates even though no
            // decision was made.
            degradedMode = true
            diagnosticLogger.logWarn(
                "network", "auto_switch_no_underlying_network",
                "No underlying non-VPN network is available for auto server supervision",
                mapOf("trigger" to effectiveTrigger.name),
            )
            eventLogger.record(
                "auto_switch_no_underlying_network",
                "No underlying non-VPN network is available for auto server supervision.",
                false,
            )
            return null
        }
        val catalogResult = runCatching { profile.toRuntimeConfig() }
        catalogResult.exceptionOrNull()?.let { e ->
            diagnosticLogger.logError(
                "auto_switch", "auto_switch_profile_invalid", e.message ?: e.javaClass.simpleName,
                mapOf("trigger" to effectiveTrigger.name), throwable = e,
            )
            // Both logs are written before the null return on the next line, so an invalid profile
            // is recorded on every check.
            eventLogger.record("auto_switch_profile_invalid", e.message ?: e.javaClass.simpleName, false)
        }
        val catalog = catalogResult.getOrNull() ?: return null
        val current = activeServerId ?: profile.activeServerId
        val decision = runCandidateWaves(
            profile, catalog, current, underlying, now, effectiveTrigger,
            selectProbeCandidates(underlying, profile.targets as List<ProbeTarget>, effectiveTrigger),
        )
        // lastSuccessfulProbeAt advances only if, after the waves, the registry lists the current
        // server as HEALTHY.
        if (current != null) {
            val health = serverRegistry.find(current)
            if (health != null && health.status == HealthStatus.HEALTHY) {
                lastSuccessfulProbeAt = now
            }
        }
        // Held and Switched clear the flag; Degraded, SwitchFailed and SwitchRejected set it.
        degradedMode = isFailure(decision)
        diagnosticLogger.logInfo(
            "auto_switch", "auto_switch_check_finished", "Runtime auto-switch check finished",
            checkFinishedFields(decision, effectiveTrigger, underlying),
        )
        // The state file is written before the event is reported, so it is already up to date when
        // the event is recorded.
        writeStateFile(decision, now)
        reportDecision(effectiveTrigger, decision)
        decision
    }

    /**
     * The when covers every subtype without an else, so adding a SwitchDecision type means
     * deciding here whether it counts as failure.
     */
    fun isFailure(decision: SwitchDecision): Boolean = when (decision) {
        is Degraded, is SwitchFailed, is SwitchRejected -> true
        is Held, is Switched -> false
    }

    fun selectProbeCandidates(
        underlying: ServerRankingContext,
        probeTargets: List<ProbeTarget>,
        trigger: SwitchTrigger,
    ): List<ProbeTarget> {
        // Cellular in whitelist mode always uses the Russian target set. Otherwise, triggers other
        // than NETWORK_CHANGED and DEGRADED use the profile's targets whose URL starts with "http"
        // in any case. Those two triggers use the minimal set.
        val candidates = if (underlying.transport == NetworkType.LTE &&
            underlying.connectivityMode == ConnectivityMode.WHITELIST_MODE
        ) {
            if (trigger == SwitchTrigger.PERIODIC) ProbeTargets.RussianTargets else ProbeTargets.RussianTargets
        } else if (trigger != SwitchTrigger.NETWORK_CHANGED && trigger != SwitchTrigger.DEGRADED) {
            probeTargets.filter { it.url.startsWith("http", ignoreCase = true) }
        } else {
            ProbeTargets.MinimalTargets
        }
        // Example: a profile whose targets all use a non-http scheme filters to nothing, so the
        // http entries of the full set are probed instead.
        if (candidates.isEmpty()) {
            return ProbeTargets.FullTargets.filter { it.url.startsWith("http", ignoreCase = true) }
        }
        return candidates
    }

    /**
     * Besides building the coordinator, this replaces guard, so any earlier SwitchGuard reference
     * no longer matches guard.
     */
    fun createProbeSupervisor(records: List<SwitchRecord>, policy: SwitchGuardPolicy): AutoSwitchCoordinator =
        AutoSwitchCoordinator(
            VpnSwitchCoordinator(SwitchGuard(records, policy).also { guard = it }, 0),
            probeExecutor,
            diagnosticLogger,
        )

    /**
     * Returns null only when no underlying network exists. If a network reports both Wi-Fi and
     * cellular transport it is treated as WIFI, so the active whitelist probing runs only for
     * cellular without Wi-Fi.
     */
    suspend fun detectDirectLteMode(
        trigger: SwitchTrigger,
        now: Long,
    ): ServerRankingContext? {
        val underlying = findUnderlyingNetwork() ?: return null
        val capabilities = underlying.capabilities
        val transportType = when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.LTE
            else -> NetworkType.UNKNOWN
        }
        val mode: ConnectivityMode = when (transportType) {
            NetworkType.LTE -> detectWhitelistMode(underlying.network, capabilities, trigger, now)
            NetworkType.WIFI, NetworkType.UNKNOWN -> capabilityMode(capabilities)
        }
        return ServerRankingContext(transportType, mode)
    }

    /**
     * Example: unvalidated cellular gives WHITELIST_MODE, validated Wi-Fi or cellular gives
     * NORMAL_INTERNET, and unvalidated Wi-Fi gives UNKNOWN.
     */
    fun capabilityMode(capabilities: NetworkCapabilities): ConnectivityMode {
        val cellular = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        val validated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        return when {
            cellular && !validated -> ConnectivityMode.WHITELIST_MODE
            validated -> ConnectivityMode.NORMAL_INTERNET
            else -> ConnectivityMode.UNKNOWN
        }
    }

    /**
     * Networks whose capabilities come back null are dropped. sortedBy is stable, so Wi-Fi comes
     * first and ties keep the order from allNetworks.
     */
    fun findUnderlyingNetwork(): UnderlyingNetwork? =
        connectivityManager.allNetworks
            .mapNotNull { n -> connectivityManager.getNetworkCapabilities(n)?.let { UnderlyingNetwork(n, it) } }
            .filter {
                it.capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    it.capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
            }
            .sortedBy { if (it.capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) 0 else 1 }
            .firstOrNull()

    /**
     * Builds a fingerprint "network:transport:validated:metered" that onNetworkChanged compares
     * before and after launching, so it must stay deterministic for an unchanged network.
     */
    fun describeNetworkState(): String? {
        val u = findUnderlyingNetwork() ?: return null
        val transport = when {
            u.capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            u.capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.LTE
            else -> NetworkType.UNKNOWN
        }
        val isValidated = u.capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        val isMetered = !u.capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        return "${u.network}:$transport:$isValidated:$isMetered"
    }

    suspend fun detectWhitelistMode(
        network: Network,
        capabilities: NetworkCapabilities,
        trigger: SwitchTrigger,
        now: Long,
    ): ConnectivityMode {
        // A cached detection is reused only for periodic checks outside degraded mode and while still fresh.
        var cached = mode
        if (cached != null) {
            val at = detectedAt
            // Example: WHITELIST_MODE detected at 0 is reused by a periodic check at 299_999, but
            // at 300_000, or on any other trigger, the network is probed again.
            if (at == null || trigger != SwitchTrigger.PERIODIC || degradedMode ||
                now - at >= modeDurationMillis(cached)
            ) {
                cached = null
            }
        }
        cached?.let { return it }
        // Any exception from building the client or detecting gives null, and the mode then comes
        // from capability flags.
        val detection = runCatching {
            val client = DirectProbeClient()
            client.network = network
            VpnSwitchCoordinator(client, clock, app.vpn.switcher.EventLogger(diagnosticLogger)).detect(ProbeTargets.ControlTargets + ProbeTargets.ExternalTargets)
        }.getOrNull()
        // An UNKNOWN probe result also falls back to the capability flags, so a detection that
        // runs but is inconclusive still gives a usable mode.
        val detectedMode = detection?.mode?.takeIf { it != ConnectivityMode.UNKNOWN }
            ?: capabilityMode(capabilities)
        // The log is written only when detection returned a result; a fallback after an exception
        // is stored silently.
        detection?.let {
            diagnosticLogger.logInfo(
                "connectivity",
                "direct_lte_detection_completed",
                "Direct LTE whitelist detection completed",
                mapOf(
                    "trigger" to trigger.name,
                    "mode" to detectedMode.name,
                    "controlSuccessRate" to detection.controlSuccessRate.toString(),
                    "externalSuccessRate" to detection.externalSuccessRate.toString(),
                    "cdnSuccessRate" to detection.cdnSuccessRate.toString(),
                    "checks" to detection.checks.joinToString(",") { check -> (check as ProbeTargetCheck).let { "${it.target.id}:${it.isSuccess}:${it.target.url}" } },
                ),
            )
        }
        // The fallback mode is cached and timestamped too, so it is reused under the same
        // freshness rule.
        mode = detectedMode
        detectedAt = now
        return detectedMode
    }

    /**
     * Does nothing when supervision is not running or a check is already in flight.
     */
    fun onNetworkChanged() {
        if (supervisorJob == null) return
        if (checkInFlight.get()) {
            diagnosticLogger.logDebug(
                "auto_switch", "network_change_check_skipped",
                "Network change check skipped because another check is already running",
                mapOf("reason" to "in_flight"),
            )
            return
        }
        val stateName = describeNetworkState()
        // Cancelling first means a burst of changes leaves only the last launch pending.
        networkCheckJob?.cancel()
        networkCheckJob = scope.launch {
            // The check runs only if the network fingerprint when the coroutine starts equals the
            // one taken at the change, so a state that moved on in between is skipped.
            if (describeNetworkState() == stateName) performCheck(SwitchTrigger.NETWORK_CHANGED)
        }
    }

    /**
     * Optional fields (detected mode, detection time, last healthy probe, reason, fromServerId)
     * are left out of the JSON when null, and the file is written atomically as a whole.
     */
    fun writeStateFile(decision: SwitchDecision, now: Long) {
        val records = guard.history
        val lastResult = when (decision) {
            is Degraded -> "degraded"
            is Held -> "held"
            is SwitchFailed -> "switch_failed"
            is SwitchRejected -> "switch_rejected"
            is Switched -> "switched"
        }
        val reason = decisionReason(decision)
        val file = File(File(context.filesDir, "vpn-runtime"), "auto-switch-state.json")
        writeTextAtomically(file, JSONObject()
            .put("version", 1)
            .put("switchRecords", JSONArray(records.map { r -> JSONObject().put("toServerId", r.toServerId).put("switchedAtEpochMillis", r.switchedAtEpochMillis).put("reason", r.reason).apply { r.fromServerId?.let { put("fromServerId", it) } } }))
            .put("updatedAtEpochMillis", now)
            .apply {
                mode?.let { put("lastDirectLteDetection", it.name) }
                detectedAt?.let { put("lastDirectLteDetectionAtEpochMillis", it) }
                lastSuccessfulProbeAt?.let { put("lastSuccessfulCurrentProbeAtEpochMillis", it) }
                put("lastResult", lastResult)
                reason?.let { put("lastReason", it) }
            }.toString())
    }

    /**
     * The first wave is the whole catalog. Later waves drop every server reported by earlier
     * outcomes and remove location groups left with no nodes. The loop returns on Switched or
     * Held, or as soon as an outcome adds no new server id.
     */
    suspend fun runCandidateWaves(
        profile: VpnAutoSwitchRuntimeProfile,
        catalog: ServerCatalog,
        current: String?,
        underlying: ServerRankingContext,
        now: Long,
        trigger: SwitchTrigger,
        probeTargets: List<ProbeTarget>,
    ): SwitchDecision {
        val checked = LinkedHashSet<String>()
        var last: SwitchDecision? = null
        while (checked.size < catalog.nodes.size) {
            val wave = if (checked.isEmpty()) {
                catalog
            } else {
                // The current server is never added to checked, so it stays in every later wave.
                val remaining = catalog.nodes.filter { (it as ServerNode).id !in checked }
                val remainingIds = remaining.map { (it as ServerNode).id }.toSet()
                val groups = catalog.locations.map { it as ServerLocation }
                    .map { group -> ServerLocation(group.id, group.countryCode, group.flag, group.title, group.nodeIds.filter { it in remainingIds }) }
                    .filter { it.nodeIds.isNotEmpty() }
                ServerCatalog(ArrayList(groups), ArrayList(remaining))
            }
            if (wave.nodes.isEmpty()) break
            val request = AutoSwitchRequest(wave, current, serverRegistry, underlying, now, trigger, probeTargets, lastSuccessfulProbeAt)
            val outcome = probeSupervisor.planAndSwitch(request, ServerSwitchAction(profile, this, current))
            last = outcome
            if (outcome is Switched || outcome is Held) return outcome
            val checkedBefore = checked.size
            // Example: five nodes with current A; wave one is Degraded having probed A, B and C,
            // so checked becomes {B, C} and wave two holds A, D and E.
            outcomeServers(outcome).asSequence().filter { it != current }.forEach { checked.add(it) }
            // Without this progress check, an outcome that names no new server would repeat the
            // same wave indefinitely.
            if (checked.size <= checkedBefore) return outcome
            diagnosticLogger.logWarn(
                "auto_switch", "runtime_auto_switch_candidate_wave_retry",
                "Runtime auto-switch wave did not produce a working server; trying the next checked wave",
                mapOf(
                    "trigger" to trigger.name,
                    "currentServerId" to (current ?: ""),
                    "rejectedCount" to checked.size.toString(),
                    "remainingCount" to (catalog.nodes.size - checked.size).coerceAtLeast(0).toString(),
                ),
            )
        }
        // last is null only when no wave ran, as with a catalog that has no nodes.
        return last ?: Degraded(DegradedDecision(current, "No checked auto-switch candidate is available after probing runtime servers."), emptyList())
    }

    /**
     * A rejected or failed switch target counts as checked even if it isn't in probedServerIds, so
     * the next wave skips it.
     */
    fun outcomeServers(decision: SwitchDecision): List<String> = when (decision) {
        is Degraded -> decision.probedServerIds
        is SwitchRejected -> decision.probedServerIds + decision.toServerId
        is SwitchFailed -> decision.probedServerIds + decision.toServerId
        is Switched, is Held -> emptyList()
    }

    /** The periodic checks (VpnStatusWorker's supervision mode), in the caller's coroutine. */
    suspend fun runMonitorLoop() {
        // coroutineScope returns only after every coroutine the worker launches in it has finished
        // or been cancelled.
        coroutineScope { VpnStatusWorker(this@AutoSwitchSupervisor).invoke(this) }
    }

    /**
     * Resets the flags so the next start is not degraded; the cached mode, health registry and
     * guard history are kept.
     */
    fun stopSupervisor() {
        diagnosticLogger.logInfo(
            "auto_switch", "runtime_supervisor_stopped", "Runtime auto-switch supervisor stopped",
            mapOf("activeServerId" to activeServerId.orEmpty()),
        )
        supervisorJob?.cancel()
        supervisorJob = null
        networkCheckJob?.cancel()
        networkCheckJob = null
        checkInFlight.set(false)
        degradedMode = false
    }

    /**
     * Held records nothing, so only checks that change or fail a server leave an event.
     */
    fun reportDecision(trigger: SwitchTrigger, decision: SwitchDecision) {
        when (decision) {
            is Degraded -> eventLogger.record("auto_switch_degraded",
                "${decision.selection.message}; trigger=${trigger.name}; probed=${decision.probedServerIds.joinToString(",")}",
                false)
            is SwitchFailed -> eventLogger.record("auto_switch_failed",
                "${decision.message}; trigger=${trigger.name}; to=${decision.toServerId}",
                false)
            is SwitchRejected -> eventLogger.record("auto_switch_rejected",
                "${decision.message}; trigger=${trigger.name}; to=${decision.toServerId}",
                false)
            is Switched -> eventLogger.record("auto_switch_completed",
                "Switched ${decision.fromServerId.orEmpty()} -> ${decision.toServerId}; trigger=${trigger.name}",
                false)
            is Held -> Unit
        }
    }

    /**
     * A fresh detection is cached for 20 minutes for normal internet, 5 minutes for whitelist mode
     * and 2 minutes for any other mode.
     */
    fun modeDurationMillis(mode: ConnectivityMode): Long = when (mode) {
        ConnectivityMode.NORMAL_INTERNET -> 1_200_000L
        ConnectivityMode.WHITELIST_MODE -> 300_000L
        else -> 120_000L
    }
}
