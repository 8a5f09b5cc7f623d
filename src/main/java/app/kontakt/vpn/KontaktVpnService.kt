/*
 * Runs the device VPN session. onStartCommand turns start, reload, hot-failover and stop intents
 * into coroutines on serviceScope, and each of those sequences takes lifecycleMutex, so only one
 * of them touches the session at a time. A start builds an app and route policy from the
 * CoreConfig, establishes the TUN interface, starts the core through BackendRepository, then
 * starts the bridge on the TUN file descriptor; only after that do auto-switch supervision and
 * subscription-expiry monitoring begin. Reloads and failovers hot-reload the core only when the
 * app policy is unchanged. Every state change goes through publishState, which updates
 * VpnStateHolder, rewrites a SharedPreferences snapshot and broadcasts it to this app's package;
 * reportRuntimeDiagnostic does the same for runtime problems.
 */
package app.kontakt.vpn

import android.content.Intent
import android.net.Network
import android.net.VpnService
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import app.autoswitch.SwitchGuardPolicy
import app.autoswitch.SwitchRecord
import app.kontakt.backend.BackendRepository
import app.kontakt.backend.CoreConfig
import app.kontakt.backend.EngineType
import app.kontakt.backend.FailedSessionState
import app.kontakt.backend.ReloadedState
import app.kontakt.backend.RejectedState
import app.kontakt.backend.RunningState
import app.kontakt.client.R
import app.kontakt.core.ConfigInspector
import app.kontakt.diagnostics.FlowLogSinkHolder
import app.kontakt.diagnostics.SecretRedactor
import a.CompatHelpers
import extensions.putExtraIfNotNull
import extensions.putStringIfNotNull
import notification.SwitchPolicy
import policy.toGuardPolicy
import storage.readRuntimeErrorSnapshots
import storage.readTextOrNull
import util.AppUtils
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class KontaktVpnService : VpnService() {

    companion object {
        const val DEFAULT_FLAG = 0

        /** Config id of the current VPN state, if that state has one. */
        fun currentConfigId(): String? = when (val state = VpnStateHolder.getState()) {
            is FailoverSwitching -> state.configId
            is Reloading -> state.configId
            is Running -> state.configId
            is StartingEvent -> state.configId
            is IdleEvent, is FailedState, is StoppedEvent, is StoppingEvent -> null
        }
    }

    /**
     * Lifecycle coroutines and the expiry monitor run here, and the scope is also handed to the
     * traffic tracker and the auto-switch supervisor. Because of SupervisorJob, a failure in one
     * child does not cancel the others.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Only onDestroy uses this separate IO scope, so the final stop is launched outside
     * serviceScope.
     */
    private val cleanupScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Serialises session start, reload and stop sequences. */
    private val lifecycleMutex = Mutex()

    /**
     * These lateinit fields are all assigned in onCreate. Android calls onCreate before
     * onStartCommand or onRevoke, so the lifecycle methods can rely on them being set.
     */
    private lateinit var coreController: BackendRepository
    private lateinit var tunController: VpnInterfaceBuilder
    private lateinit var tun2SocksBridge: VpnRuntimeHelper
    private lateinit var trafficUsageTracker: TrafficUsageTracker
    lateinit var foregroundNotification: SwitchPolicy

    /**
     * This is the descriptor of the TUN interface currently owned by the service. closeTunnel
     * closes it and sets it to null; startSession replaces it only after the previous one is
     * closed.
     */
    private var tunDescriptor: ParcelFileDescriptor? = null
    /**
     * The policy the live TUN was built from. It is null whenever no TUN is held. reloadConfig
     * compares a requested policy against it, and buildDiagnostics reports its list sizes.
     */
    private var appliedConfig: VpnSessionConfig? = null
    /**
     * This flag is true only from the moment the bridge reports running until a stop or abort. It
     * decides whether a reload hot-reloads or starts a fresh session, and whether a stop with
     * stopService also kills the process.
     */
    private var sessionActive = false
    private var networkObserver: InternetNetworkFinder? = null
    private var autoSwitchSupervisor: AutoSwitchSupervisor? = null
    /**
     * At most one expiry job exists at a time: scheduleExpiryMonitor, stopSessionInternal and
     * abortWithFailure each cancel it and clear it before doing anything else.
     */
    internal var expiryMonitorJob: Job? = null
    /**
     * postToMain uses this handler to run work on the main thread when it is called from a
     * coroutine thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Session state timestamps, the failover event times and the expiry delay computation all read
     * this supplier.
     */
    internal val timeSource = ClockMillisSupplierAlt.INSTANCE as () -> Long

    /**
     * The sink is looked up again on every access. The diagnostic logger is preferred, and the
     * holder's current sink is the fallback when no logger exists.
     */
    private val logSink
        get() = VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current

    /**
     * The diagnostic logger is created first, so the controllers built afterwards, and any logging
     * during a later start, find it in place.
     */
    override fun onCreate() {
        super.onCreate()
        VpnDiagnostics.INSTANCE.getOrCreateLogger(this, "vpn")
        coreController = CompatHelpers.buildRuntimeController(this, ClockMillisFunction.CLOCK)
        tunController = VpnInterfaceBuilder(this)
        // The bridge wraps a runtime object built around a socket path under filesDir.
        // verifyTunnelState later reads this wrapped object back through the bridge's value.
        tun2SocksBridge = VpnRuntimeHelper(
            androidx.lifecycle.a1_2(
                VpnRuntimeHelper(),
                VpnDiagnostics(),
                VpnNotificationTask(this, 0),
                File(filesDir, "kontakt-runtime/tun2socks/sock_path"),
            ),
        )
        // The tracker shares serviceScope and timeSource with the service. resetTracking is called
        // at every start, stop and abort, and startTracking is called only once a session is
        // running.
        trafficUsageTracker = TrafficUsageTracker(
            usageStore = TrafficUsageStore(this),
            poller = VpnRuntimeHelper().apply { value = timeSource },
            scope = serviceScope,
            timeSource = timeSource,
        )
        foregroundNotification = SwitchPolicy(this)
    }

    /**
     * preserveFailedState is true here, so a FailedState that abortWithFailure already published
     * stays visible instead of being overwritten by Stopping and Stopped. stopService is false
     * because the service is already being destroyed.
     */
    override fun onDestroy() {
        cleanupScope.launch {
            stopSession(stopService = false, preserveFailedState = true)
        }
        super.onDestroy()
    }

    /**
     * This method returns quickly. Each branch only logs, updates the notification and launches a
     * coroutine, and the actual session work happens in startLocked, reloadConfig or stopSession.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val lifecycleLogger = VpnDiagnostics.INSTANCE
        // Android passes a null intent when it restarts a START_STICKY service. No config can be
        // recovered from a null intent, so the service publishes Stopped and opts out of further
        // sticky restarts.
        if (intent == null) {
            val stage = "sticky_restart_without_config"
            lifecycleLogger.startDiagnosticSession(
                this,
                "vpn",
                stage,
                emptyMap<String, String>(),
            )
            logSink.warning(
                category = "vpn_lifecycle",
                eventName = "vpn_sticky_restart_without_config",
                message = "Android restarted the VPN service without the previous runtime config; stopping instead of using a debug-direct fallback.",
                diagnostics = buildDiagnostics(stage),
            )
            publishState(StoppedEvent(timeSource.invoke()))
            VpnDiagnostics.finishDiagnosticSession(stage, emptyMap<String, String>())
            postToMain(DomainUtils(startId, 0, this))
            // START_NOT_STICKY keeps Android from restarting the service again with yet another
            // null intent.
            return START_NOT_STICKY
        }
        // A start, reload or failover request without a runtime config is not served with a
        // built-in config; the request is ignored and an idle service stops itself.
        if (intent.action != "app.kontakt.vpn.action.STOP" &&
            !intent.hasExtra("app.kontakt.vpn.extra.CONFIG_JSON")
        ) {
            logSink.warning(
                category = "vpn_lifecycle",
                eventName = "vpn_start_without_config",
                message = "VPN service received a request without a runtime config; ignoring it instead of using a debug-direct fallback.",
                diagnostics = buildDiagnostics("start_without_config"),
            )
            // An active or starting session is left running. Only an idle service reaches the
            // posted task built from startId.
            if (!sessionActive && VpnStateHolder.getState() !is StartingEvent) {
                postToMain(DomainUtils(startId, 0, this))
            }
            return START_NOT_STICKY
        }
        // Only STOP gets here without CONFIG_JSON. Every other action is guaranteed to carry
        // CONFIG_JSON by the check above, so configFromIntent builds the config from the intent's
        // own JSON.
        when (intent.action) {
            "app.kontakt.vpn.action.STOP" -> {
                logSink.event(
                    category = "vpn_lifecycle",
                    eventName = "vpn_stop_requested",
                    message = "VPN stop requested",
                    diagnostics = buildDiagnostics("stop_requested"),
                )
                foregroundNotification.updateNotification(this, getString(R.string.vpn_notification_stopping))
                serviceScope.launch {
                    stopSession(stopService = true, preserveFailedState = false)
                }
            }
            "app.kontakt.vpn.action.HOT_FAILOVER" -> {
                val config = configFromIntent(intent)
                lifecycleLogger.startDiagnosticSession(
                    this,
                    "vpn",
                    "hot_failover_requested",
                    mapOf("configId" to config.id),
                )
                foregroundNotification.updateNotification(this, getString(R.string.vpn_notification_switching_route))
                serviceScope.launch {
                    // Each absent extra falls back: the reason becomes "hot_failover", the source
                    // node becomes an empty string, and the target node becomes the config id.
                    val reason = intent.getStringExtra("app.kontakt.vpn.extra.FAILOVER_REASON") ?: "hot_failover"
                    val fromNodeId = intent.getStringExtra("app.kontakt.vpn.extra.FAILOVER_FROM_NODE_ID") ?: ""
                    val toNodeId = intent.getStringExtra("app.kontakt.vpn.extra.FAILOVER_TO_NODE_ID") ?: config.id
                    reloadConfig(
                        config = config,
                        failover = PendingFailover(
                            reason = reason,
                            fromNodeId = fromNodeId,
                            toNodeId = toNodeId,
                        ),
                    )
                }
            }
            "app.kontakt.vpn.action.RELOAD" -> {
                val config = configFromIntent(intent)
                lifecycleLogger.startDiagnosticSession(
                    this,
                    "vpn",
                    "reload_requested",
                    mapOf("configId" to config.id),
                )
                foregroundNotification.updateNotification(this, getString(R.string.vpn_notification_reloading))
                serviceScope.launch {
                    reloadConfig(config)
                }
            }
            else -> {
                val config = configFromIntent(intent)
                lifecycleLogger.startDiagnosticSession(
                    this,
                    "vpn",
                    "connect_requested",
                    mapOf("configId" to config.id),
                )
                foregroundNotification.updateNotification(this, getString(R.string.vpn_notification_connecting))
                serviceScope.launch {
                    startLocked(config)
                }
            }
        }
        // START_STICKY lets Android restart the service after the process is killed. That restart
        // arrives as a null intent and is turned into a stop by the first branch above.
        return START_STICKY
    }

    /**
     * Android calls onRevoke when the VPN permission is taken away, for example when another VPN
     * app starts. The session is stopped and the service is asked to stop as well.
     */
    override fun onRevoke() {
        serviceScope.launch {
            stopSession(stopService = true, preserveFailedState = false)
        }
        super.onRevoke()
    }

    /**
     * This wrapper exists for callers that do not yet hold lifecycleMutex. reloadConfig already
     * holds the lock, so it calls startSession directly.
     */
    private suspend fun startLocked(config: CoreConfig) {
        lifecycleMutex.withLock {
            startSession(config)
        }
    }

    /**
     * The caller must hold lifecycleMutex. Any failure along the way ends in abortWithFailure,
     * which publishes FailedState and tears down the TUN, the core and the network observer.
     */
    private suspend fun startSession(config: CoreConfig) {
        logSink.event(
            category = "vpn_lifecycle",
            eventName = "vpn_starting",
            message = "VPN service is starting a session",
            details = mapOf(
                "configId" to config.id,
                "profileName" to config.profileName,
            ),
            diagnostics = buildDiagnostics("vpn_starting"),
        )
        // Starting is published before any work begins, so currentConfigId returns the new id
        // while the start is in progress.
        publishState(
            StartingEvent(
                timeSource.invoke(),
                config.id,
            ),
        )
        try {
            val policy = buildTunConfig(config)
            // A null result from establish is turned into an exception, which the catch below
            // reports as vpn_start_failed.
            val newDescriptor = tunController.establish(policy)
                ?: throw IllegalStateException("VpnService.Builder.establish returned null")
            // Traffic counters are reset before the old descriptor is closed, so usage from a
            // previous session is not carried into this one.
            trafficUsageTracker.resetTracking()
            // The new interface is already established at this point. closeTunnel therefore closes
            // only the previous descriptor, and tunDescriptor is assigned after it, so the new
            // descriptor is never closed here.
            closeTunnel()
            // Any failure the bridge left behind from the previous session is logged now, before
            // the new session can overwrite it.
            verifyTunnelState(logErrors = true)
            // The flag stays false until the bridge runs. If a start fails, a later reload
            // therefore begins a full start instead of a hot reload.
            sessionActive = false
            tunDescriptor = newDescriptor
            logSink.event(
                category = "vpn_lifecycle",
                eventName = "tun_established",
                message = "Android TUN interface established",
                details = mapOf(
                    "configId" to config.id,
                    "allowedApps" to policy.allowedApplications.size.toString(),
                    "disallowedApps" to policy.disallowedApplications.size.toString(),
                    "optionalDisallowedApps" to policy.optionalDisallowedApplications.size.toString(),
                    "excludedRoutes" to policy.excludedRoutes.size.toString(),
                    "androidRoutes" to VpnSessionConfig.applyExcludedRoutes(policy).size.toString(),
                ),
            )
            // The policy is recorded as applied as soon as its TUN exists. closeTunnel clears it
            // again on failure or stop.
            appliedConfig = policy
            // The network observer starts before the core, so the underlying networks are already
            // set when traffic begins.
            startNetworkObserver()
            val coreResult = coreController.startWithConfig(config, VpnInterfaceBuilder(this))
            if (coreResult is RunningState) {
                logSink.event(
                    category = "core",
                    eventName = "core_started",
                    message = "VPN core started",
                    details = mapOf("configId" to config.id),
                )
                val bridge = tun2SocksBridge
                // The descriptor is read back from the field rather than from newDescriptor, so a
                // concurrent close would show up as a missing descriptor instead of a stale one.
                val tunFd = tunDescriptor?.fileDescriptor
                    ?: throw IllegalStateException("TUN file descriptor is not available")
                when (val bridgeResult = bridge.startTun2Socks(config, tunFd, VpnInterfaceBuilder(this))) {
                    // sessionActive becomes true only in this branch. A bridge failure or a bridge
                    // stop during start ends in abortWithFailure with the bridge's code or with a
                    // fixed code.
                    BridgeRunning -> {
                        sessionActive = true
                        trafficUsageTracker.startTracking(policy)
                        logSink.event(
                            category = "vpn_lifecycle",
                            eventName = "vpn_running",
                            message = "VPN session reached running state",
                            details = mapOf("configId" to config.id),
                            diagnostics = buildDiagnostics("vpn_running"),
                        )
                        publishState(
                            Running(
                                coreResult.session.startedAtEpochMillis,
                                config.profileName,
                                config.id,
                            ),
                        )
                        // These three steps follow the Running publish. The expiry job checks for
                        // Running, and the auto-switch supervisor reads the config id that was
                        // just published.
                        startAutoSwitch(config)
                        scheduleExpiryMonitor(config.id)
                        postToMain(VpnNotificationTask(this, 1))
                    }
                    is FailureInfo -> {
                        abortWithFailure(bridgeResult.code, bridgeResult.message)
                    }
                    BridgeStopped -> {
                        abortWithFailure(
                            code = "tun2socks_bridge_stopped_during_start",
                            message = "tun2socks stopped before the VPN session reached running state.",
                        )
                    }
                }
            } else if (coreResult is FailedSessionState) {
                abortWithFailure(coreResult.failure.code, coreResult.failure.message)
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine machinery still sees it. Every other
            // throwable becomes a fatal vpn_start_failed, with the exception class name used when
            // the throwable has no message.
            if (t is CancellationException) throw t
            abortWithFailure(
                code = "vpn_start_failed",
                message = t.message ?: t.javaClass.simpleName,
            )
        }
    }

    /**
     * A null failover means a manual reload, which logs "manual_reload" as its reason. The whole
     * body runs under lifecycleMutex and so cannot overlap a start or stop.
     */
    private suspend fun reloadConfig(config: CoreConfig, failover: PendingFailover? = null) {
        lifecycleMutex.withLock {
            logSink.event(
                category = "vpn_lifecycle",
                eventName = if (failover == null) "vpn_reload_requested" else "vpn_failover_requested",
                message = if (failover == null) "VPN reload requested" else "VPN hot failover requested",
                details = mapOf(
                    "configId" to config.id,
                    "reason" to (failover?.reason ?: "manual_reload"),
                    "fromNodeId" to (failover?.fromNodeId ?: ""),
                    "toNodeId" to (failover?.toNodeId ?: ""),
                ),
                diagnostics = buildDiagnostics("vpn_reload_requested"),
            )
            // With no active session, a reload or failover falls back to a full start.
            // startSession is called directly because the kotlinx Mutex is not reentrant, and
            // calling startLocked here would suspend forever.
            if (!sessionActive) {
                startSession(config)
                return
            }
            // The state from before the reload is saved so it can be published again if the reload
            // is refused or rejected, which returns observers to, for example, Running with the
            // old config.
            val previousState = VpnStateHolder.getState()
            val now = timeSource.invoke()
            if (failover == null) {
                publishState(Reloading(now, config.id))
            } else {
                // A failover first records a STARTED event and then publishes FailoverSwitching.
                // The same event later gets one follow-up: REJECTED on a policy change or core
                // rejection, or COMPLETED on success.
                VpnStateHolder.recordFailover(
                    VpnFailoverEvent(
                        failover.reason,
                        failover.fromNodeId,
                        failover.toNodeId,
                        config.id,
                        FailoverResult.STARTED,
                        "Normal failover started without stopping VpnService.",
                        now,
                    )
                )
                publishState(
                    FailoverSwitching(
                        config.id,
                        failover.reason,
                        failover.fromNodeId,
                        failover.toNodeId,
                        now,
                    )
                )
            }
            val requestedPolicy = buildTunConfig(config)
            // A changed app or route policy cannot be applied by hot reload, so the request is
            // refused without touching the core or the TUN. A null appliedConfig is refused the
            // same way, since there is no applied policy to compare against.
            if (appliedConfig == null || AppUtils.policiesDiffer(appliedConfig!!, requestedPolicy)) {
                val message = "Android app VPN policy changed; a full VpnTunnel process restart is required."
                reportRuntimeDiagnostic(
                    code = "vpn_reload_requires_process_restart",
                    message = message,
                    fatal = false,
                )
                if (failover != null) {
                    VpnStateHolder.recordFailover(
                        VpnFailoverEvent(
                            failover.reason,
                            failover.fromNodeId,
                            failover.toNodeId,
                            config.id,
                            FailoverResult.REJECTED,
                            message,
                            timeSource.invoke(),
                        )
                    )
                }
                logSink.warning(
                    category = "vpn_lifecycle",
                    eventName = "vpn_reload_requires_restart",
                    message = message,
                    details = mapOf("configId" to config.id),
                    diagnostics = buildDiagnostics("vpn_reload_requires_restart"),
                )
                // Publishing the saved state undoes the Reloading or FailoverSwitching state
                // published above.
                publishState(previousState)
                postToMain(VpnNotificationTask(this, 2))
                return
            }
            // The core reloads in place. The TUN descriptor, the bridge and the network observer
            // are left as they are.
            when (val result = coreController.hotReload(config)) {
                is ReloadedState -> {
                    // The requested policy can differ from the applied one only in ways that
                    // AppUtils.policiesDiffer does not count, so it becomes the new reference for
                    // the next comparison.
                    appliedConfig = requestedPolicy
                    logSink.event(
                        category = "vpn_lifecycle",
                        eventName = if (failover == null) "vpn_reload_completed" else "vpn_failover_completed",
                        message = if (failover == null) "VPN reload completed" else "VPN hot failover completed",
                        details = mapOf(
                            "configId" to config.id,
                            "reason" to (failover?.reason ?: "manual_reload"),
                            "toNodeId" to (failover?.toNodeId ?: ""),
                        ),
                        diagnostics = buildDiagnostics("vpn_reload_completed"),
                    )
                    publishState(
                        Running(
                            result.state.session.startedAtEpochMillis,
                            config.profileName,
                            config.id,
                        ),
                    )
                    if (failover != null) {
                        VpnStateHolder.recordFailover(
                            VpnFailoverEvent(
                                failover.reason,
                                failover.fromNodeId,
                                failover.toNodeId,
                                config.id,
                                FailoverResult.COMPLETED,
                                "Normal failover completed without stopping VpnService.",
                                timeSource.invoke(),
                            )
                        )
                    }
                    // A manual reload rebuilds the supervisor from the profile and state files on
                    // disk. A failover keeps the running supervisor and only points it at the node
                    // it switched to.
                    if (failover == null) {
                        startAutoSwitch(config)
                    } else {
                        autoSwitchSupervisor?.let { supervisor ->
                            supervisor.activeServerId = failover.toNodeId ?: supervisor.activeServerId
                        }
                    }
                    // The expiry monitor is rescheduled with the new config id, and that
                    // reschedule also cancels the previous job.
                    scheduleExpiryMonitor(config.id)
                    postToMain(VpnNotificationTask(this, 3))
                }
                is RejectedState -> {
                    // A rejected hot reload is reported only as a warning. The running session
                    // continues with its previous core config, and previousState is republished.
                    val message = result.failure.message
                    reportRuntimeDiagnostic(
                        code = if (failover == null) "vpn_reload_rejected" else "vpn_failover_rejected",
                        message = message,
                        fatal = false,
                    )
                    if (failover != null) {
                        VpnStateHolder.recordFailover(
                            VpnFailoverEvent(
                                failover.reason,
                                failover.fromNodeId,
                                failover.toNodeId,
                                config.id,
                                FailoverResult.REJECTED,
                                message,
                                timeSource.invoke(),
                            )
                        )
                    }
                    logSink.warning(
                        category = "vpn_lifecycle",
                        eventName = if (failover == null) "vpn_reload_rejected" else "vpn_failover_rejected",
                        message = message,
                        details = mapOf("configId" to config.id),
                        diagnostics = buildDiagnostics("vpn_reload_rejected"),
                    )
                    publishState(previousState)
                    postToMain(VpnNotificationTask(this, 4))
                }
            }
        }
    }

    /**
     * Example: with no included packages and excluded packages ["b", packageName, "b"], the
     * allowed list is empty and the disallowed list becomes [packageName, "b"] after the set
     * conversion removes duplicates in order. The optional list then holds the captive-portal
     * packages.
     */
    private fun buildTunConfig(config: CoreConfig): VpnSessionConfig {
        // Explicit lists on the config take priority. Only an empty list falls back to the tun
        // inbound values read by ConfigInspector. This app's own package is always removed from
        // the allowed list.
        val includedPackages = config.tunIncludedPackages.ifEmpty {
            ConfigInspector.tunInboundValues(
                config,
                "include_package",
            )
        }
        .filterNot { it == packageName }
        // Android's VpnService.Builder does not accept allowed and disallowed applications at the
        // same time, so the disallowed list is filled only when no allowed list is present.
        val disallowedApplications = if (includedPackages.isEmpty()) {
            val excludedPackages = config.tunExcludedPackages.ifEmpty {
                ConfigInspector.tunInboundValues(
                    config,
                    "exclude_package",
                )
            }
            // This app's package is placed first and is always disallowed, so the service's own
            // traffic is kept out of the tunnel.
            listOf(packageName)
                .plus(excludedPackages)
                .toSet()
                .toList()
        } else {
            emptyList()
        }
        return VpnSessionConfig(
            config.profileName,
            1500,
            listOf(
                FixedCidrAddress(),
            ),
            listOf(CidrRoute("0.0.0.0", 0)),
            NetworkExclusions.privateRanges,
            emptyList<String>(),
            includedPackages,
            disallowedApplications,
            if (includedPackages.isEmpty()) {
                // Captive-portal packages are offered as optional exclusions only in disallow
                // mode. With an allowed list they would conflict with the builder rule described
                // above.
                NetworkExclusions.captivePortalPackages
            } else {
                emptyList<String>()
            },
        )
    }

    /**
     * This is the locked entry point used by STOP, onRevoke and onDestroy. It passes every publish
     * and notification flag as true.
     */
    internal suspend fun stopSession(stopService: Boolean, preserveFailedState: Boolean) {
        lifecycleMutex.withLock {
            stopSessionInternal(
                stopService = stopService,
                preserveFailedState = preserveFailedState,
                publishStopping = true,
                publishStopped = true,
                removeNotification = true,
            )
        }
    }

    /**
     * The three publish and notification flags allow a partial stop. In the code shown, the only
     * caller, stopSession, sets all of them to true.
     */
    private suspend fun stopSessionInternal(
        stopService: Boolean,
        preserveFailedState: Boolean,
        publishStopping: Boolean,
        publishStopped: Boolean,
        removeNotification: Boolean,
    ) {
        // This is checked before anything changes state. When a FailedState is already published
        // and the caller asked to keep it, neither Stopping nor Stopped is published, so observers
        // keep seeing the failure.
        val restoreFailedAfterStop = preserveFailedState && VpnStateHolder.getState() is FailedState
        // The value is computed while sessionActive still holds its pre-stop value, because the
        // flag is cleared further down. Stopping a service that never reached running therefore
        // does not kill the process.
        val shouldTerminateProcess = stopService && sessionActive
        logSink.event(
            category = "vpn_lifecycle",
            eventName = "vpn_stopping",
            message = "VPN service is stopping the current session",
            details = mapOf(
                "stopService" to stopService.toString(),
                "preserveFailedState" to preserveFailedState.toString(),
                "terminateProcessAfterStop" to shouldTerminateProcess.toString(),
            ),
            diagnostics = buildDiagnostics("vpn_stopping"),
        )
        if (!restoreFailedAfterStop && publishStopping) {
            publishState(StoppingEvent(timeSource.invoke()))
        }
        // Teardown runs in a fixed order: tracker, expiry job, auto-switch supervisor, TUN, bridge
        // check, core, network observer. Background work stops before the interface and the core
        // go away.
        trafficUsageTracker.resetTracking()
        expiryMonitorJob?.cancel()
        expiryMonitorJob = null
        autoSwitchSupervisor?.stopSupervisor()
        autoSwitchSupervisor = null
        closeTunnel()
        // The leftover bridge check is skipped when the process is about to be killed. In preserve
        // mode it runs without logging, so the existing failure is not followed by extra warnings.
        if (!shouldTerminateProcess) {
            verifyTunnelState(logErrors = !restoreFailedAfterStop)
        }
        coreController.stopInternal()
        teardownNetworkObserver()
        sessionActive = false
        if (!restoreFailedAfterStop && publishStopped) {
            publishState(StoppedEvent(timeSource.invoke()))
        }
        // A diagnostic session is finished whenever the service stops or a Stopped state was
        // published. The stage name records whether the failed state was preserved.
        if (stopService || publishStopped) {
            VpnDiagnostics.finishDiagnosticSession(
                if (restoreFailedAfterStop) "preserve_failed_state" else "vpn_stopped",
                mapOf("stopService" to stopService.toString()),
            )
        }
        // The stop action runs on the main thread and receives the notification, stop-service and
        // kill-process decisions made above.
        val shouldKillProcessAfterStop = shouldTerminateProcess
        postToMain(
            producerFn = VpnStopAction(
                removeNotification,
                this,
                stopService,
                shouldKillProcessAfterStop,
            ),
        )
    }

    /**
     * The finally block clears both fields even if close throws. The exception itself still
     * propagates to the caller, so later code never sees a half-closed descriptor.
     */
    private fun closeTunnel() {
        try {
            tunDescriptor?.close()
        } finally {
            tunDescriptor = null
            appliedConfig = null
        }
    }

    /** Reports a tun2socks bridge failure left over from the previous session. */
    private fun verifyTunnelState(logErrors: Boolean) {
        // Stopped and running results are ignored. Only a FailureInfo is reported, and always as a
        // non-fatal warning.
        when (val result = (tun2SocksBridge.value as androidx.lifecycle.a1_2).N()) {
            BridgeStopped -> Unit
            BridgeRunning -> Unit
            is FailureInfo -> {
                val failure = result
                if (logErrors) {
                    reportRuntimeDiagnostic(
                        code = failure.code,
                        message = failure.message,
                        fatal = false,
                    )
                }
            }
        }
    }

    /**
     * On the main thread the work runs immediately and in order. From any other thread it is
     * queued on the main looper and runs later.
     */
    internal fun postToMain(producerFn: () -> Any?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            producerFn()
        } else {
            mainHandler.post { producerFn() }
        }
    }

    /**
     * The expiry is read from SharedPreferences on every call. A stored value of zero or less
     * means no expiry is known, and in that case any previous job is still cancelled.
     */
    internal fun scheduleExpiryMonitor(configId: String) {
        val preferences = applicationContext.getSharedPreferences("kontakt_vpn_subscription_access_expiry", MODE_PRIVATE)
        val accessEndsAt = preferences.getLong("access_ends_at_epoch_millis", 0L)
        val expiry = if (accessEndsAt <= 0L) {
            null
        } else {
            VpnSubscriptionAccessExpiry(
                accessEndsAt,
                preferences.getString("subscription_id", "") ?: "",
                preferences.getBoolean("is_trial", false),
            )
        }
        expiryMonitorJob?.cancel()
        expiryMonitorJob = null
        if (expiry == null) {
            logSink.info(
                category = "vpn_lifecycle",
                eventName = "subscription_expiry_monitor_not_scheduled",
                message = "No subscription access expiry is available for the VPN service",
                details = mapOf("configId" to configId),
            )
            return
        }
        // Example: if access ends 60000 ms from now, the job waits 60000 ms and then another 500
        // ms. If access has already ended, the delay is clamped to 0 and only the 500 ms wait
        // remains.
        val delayMillis = expiry.accessEndsAtEpochMillis - timeSource.invoke()
        expiryMonitorJob = serviceScope.launch {
            delay(if (delayMillis >= 0L) delayMillis else 0L)
            delay(500L)
            val currentState = VpnStateHolder.getState()
            // The state is checked again after the wait, so an expiry that arrives during
            // Starting, Reloading, Stopped or Failed does nothing.
            if (currentState !is Running && currentState !is FailoverSwitching) {
                return@launch
            }
            // The monitor receives the config id that was current when the job was scheduled, not
            // the one current when it fires.
            SubscriptionExpiryMonitor(0L, this@KontaktVpnService, configId)()
        }
        logSink.event(
            category = "vpn_lifecycle",
            eventName = "subscription_expiry_monitor_scheduled",
            message = "VPN service scheduled local subscription expiry monitor",
            details = mapOf(
                "configId" to configId,
                "subscriptionId" to expiry.subscriptionId,
                "accessEndsAt" to expiry.accessEndsAtEpochMillis.toString(),
                "delayMillis" to (if (delayMillis >= 0L) delayMillis else 0L).toString(),
            ),
        )
    }

    /**
     * A missing file, a read error or a parse failure all give null, which startAutoSwitch treats
     * the same as a disabled profile.
     */
    private fun readAutoSwitchProfile(filesDir: File) = runCatching {
        readTextOrNull(File(File(filesDir, "vpn-runtime"), "auto-switch-profile.json"))
            ?.let { RuntimeProfileJson.INSTANCE.fromJson(it) }
    }.getOrNull()

    /**
     * Called after each successful start and after a manual reload. Any previous supervisor is
     * always stopped first, so at most one monitor loop runs.
     */
    private fun startAutoSwitch(config: CoreConfig) {
        val profile = readAutoSwitchProfile(filesDir)
        if (profile == null || !profile.enabled) {
            autoSwitchSupervisor?.stopSupervisor()
            autoSwitchSupervisor = null
            return
        }
        autoSwitchSupervisor?.stopSupervisor()
        autoSwitchSupervisor = null
        // Example for the active server id below: the id "subscription-abc" gives "abc". An id
        // without the prefix, or one that leaves nothing after removing it, falls back to the
        // profile's activeServerId.
        val supervisor = AutoSwitchSupervisor(
            this,
            serviceScope,
            ::switchAutoCandidate,
            ::reportRuntimeDiagnostic,
            timeSource,
        )
        // Subscription config ids carry the active server id after the prefix.
        val activeServerId = config.id.removePrefix("subscription-").takeIf { it != config.id && it.isNotBlank() }
            ?: profile.activeServerId
        supervisor.stopSupervisor()
        // Restore the persisted auto-switch state, or start from an empty one.
        val state = runCatching {
            // The persisted state restores switch history, the last direct-LTE detection and the
            // last successful probe time. Without a file, all of these start empty or null.
            readTextOrNull(File(File(supervisor.context.filesDir, "vpn-runtime"), "auto-switch-state.json"))
                ?.let { AutoSwitchStateParser.INSTANCE.parse(it) }
        }.getOrNull() ?: VpnAutoSwitchRuntimeState(emptyList<Any>(), null, null, null, null, null, System.currentTimeMillis())
        val guardSettings = readAutoSwitchProfile(supervisor.context.filesDir)?.switchPolicy
        // The guard policy comes from the profile's switch policy when there is one, and otherwise
        // from the default SwitchGuardPolicy.
        supervisor.probeSupervisor = supervisor.createProbeSupervisor(
            state.switchRecords as List<SwitchRecord>,
            guardSettings?.toGuardPolicy() ?: SwitchGuardPolicy(),
        )
        supervisor.mode = state.lastDirectLteDetection
        supervisor.detectedAt = state.lastDirectLteDetectionAtEpochMillis
        supervisor.lastSuccessfulProbeAt = state.lastSuccessfulCurrentProbeAtEpochMillis
        supervisor.activeServerId = activeServerId
        logSink.event(
            category = "auto_switch",
            eventName = "runtime_supervisor_started",
            message = "Runtime auto-switch supervisor started",
            details = mapOf(
                "activeServerId" to (activeServerId ?: ""),
                "persistedSwitchCount" to state.switchRecords.size.toString(),
                "lastDirectLteDetection" to (state.lastDirectLteDetection?.name ?: ""),
                "lastSuccessfulCurrentProbeAt" to (state.lastSuccessfulCurrentProbeAtEpochMillis?.toString() ?: ""),
            ),
        )
        // The monitor loop is launched in the supervisor's own scope, and the job is kept on the
        // supervisor so that stopSupervisor can reach it.
        supervisor.supervisorJob = supervisor.scope.launch {
            supervisor.runMonitorLoop()
        }
        autoSwitchSupervisor = supervisor
    }

    /**
     * The supervisor calls this to move to another server. The switch goes through the same locked
     * reloadConfig path as an external HOT_FAILOVER intent.
     */
    private suspend fun switchAutoCandidate(
        candidate: VpnAutoSwitchServerProfile,
        reason: String,
        fromNodeId: String,
    ): Boolean {
        val request = CoreConfig(
            candidate.configId,
            EngineType.SingBox,
            candidate.generatedConfigJson,
            candidate.profileName,
            System.currentTimeMillis(),
            candidate.tunIncludedPackages,
            candidate.tunExcludedPackages,
        )
        reloadConfig(
            config = request,
            failover = PendingFailover(
                reason = reason,
                fromNodeId = fromNodeId,
                toNodeId = candidate.id,
            ),
        )
        // Success means the published state is Running with the candidate's config id. A refused
        // or rejected reload republishes the previous state, which normally carries a different
        // id.
        return currentConfigId() == request.id && VpnStateHolder.getState() is Running
    }

    /**
     * The observer is created only once per session, and teardownNetworkObserver resets it to
     * null. The field is set even when registration fails, and isRegistered then stays false.
     */
    private fun startNetworkObserver() {
        if (networkObserver != null) return
        val observer = InternetNetworkFinder(
            this,
            ::applyUnderlyingNetworks,
            ::reportNetworkWarning,
        )
        if (!observer.isRegistered) {
            try {
                observer.connectivityManager.registerNetworkCallback(
                    InternetNetworkFinder.INTERNET_REQUEST,
                    observer.networkCallback,
                )
                observer.isRegistered = true
                // The networks already known are applied at once, so the VPN does not wait for the
                // first callback.
                applyUnderlyingNetworks(observer.internetNetworks)
            } catch (t: Throwable) {
                // A registration failure is passed to the observer's stateStore instead of ending
                // the start.
                observer.stateStore.invoke("network_callback_register_failed", t)
            }
        }
        networkObserver = observer
    }

    /**
     * Called by the observer on network changes and with null during teardown. The auto-switch
     * supervisor is notified only after the platform call succeeds.
     */
    fun applyUnderlyingNetworks(networks: Array<Network>?) {
        try {
            // With null, Android's VpnService goes back to tracking the system default network.
            setUnderlyingNetworks(networks)
            logSink.event(
                category = "network",
                eventName = "underlying_networks_changed",
                message = "Android VPN underlying networks updated",
                details = mapOf(
                    "networkCount" to (networks?.size ?: 0).toString(),
                ),
                diagnostics = buildDiagnostics("underlying_networks_changed"),
            )
            autoSwitchSupervisor?.onNetworkChanged()
        } catch (t: Throwable) {
            reportRuntimeDiagnostic(
                code = "underlying_network_update_failed",
                message = t.message ?: t.javaClass.simpleName,
                fatal = false,
            )
        }
    }

    private fun teardownNetworkObserver() {
        val observer = networkObserver
        if (observer != null && observer.isRegistered) {
            try {
                observer.connectivityManager.unregisterNetworkCallback(observer.networkCallback)
            } catch (t: Throwable) {
                observer.stateStore.invoke("network_callback_unregister_failed", t)
            } finally {
                // The observer is marked unregistered even if unregistering throws, so a second
                // teardown does not try again.
                observer.isRegistered = false
            }
        }
        networkObserver = null
        // Clearing the underlying networks after unregistering leaves no stale network set on the
        // VPN.
        applyUnderlyingNetworks(null)
    }

    /**
     * Network callback errors become non-fatal runtime diagnostics. The exception class name is
     * used when the error has no message.
     */
    private fun reportNetworkWarning(code: String, error: Throwable) {
        reportRuntimeDiagnostic(
            code = code,
            message = error.message ?: error.javaClass.simpleName,
            fatal = false,
        )
    }

    /**
     * This snapshot is attached to most log events. When no policy is applied, its count fields
     * are "0".
     */
    internal fun buildDiagnostics(stage: String): Map<String, String> {
        val state = VpnStateHolder.getState()
        return mapOf(
            "stage" to stage,
            "vpnState" to state.javaClass.simpleName,
            "configId" to (currentConfigId() ?: ""),
            "sessionActive" to sessionActive.toString(),
            "hasTun" to (tunDescriptor != null).toString(),
            "hasNetworkObserver" to (networkObserver != null).toString(),
            "hasAutoSwitchSupervisor" to (autoSwitchSupervisor != null).toString(),
            "allowedApps" to (appliedConfig?.allowedApplications?.size ?: 0).toString(),
            "disallowedApps" to (appliedConfig?.disallowedApplications?.size ?: 0).toString(),
            "optionalDisallowedApps" to (appliedConfig?.optionalDisallowedApplications?.size ?: 0).toString(),
            "excludedRoutes" to (appliedConfig?.excludedRoutes?.size ?: 0).toString(),
        )
    }

    /**
     * A diagnostic reaches four places: the log sink, the in-memory event list in VpnStateHolder
     * (capped at 32), a SharedPreferences history (capped at 16) and a broadcast to this app's
     * package.
     */
    fun reportRuntimeDiagnostic(
        code: String,
        message: String,
        fatal: Boolean,
    ) {
        val timestamp = timeSource.invoke()
        if (fatal) {
            logSink.error(
                category = "vpn_lifecycle",
                eventName = code,
                message = message,
                diagnostics = buildDiagnostics(code),
            )
        } else {
            logSink.warning(
                category = "vpn_lifecycle",
                eventName = code,
                message = message,
                diagnostics = buildDiagnostics(code),
            )
        }
        val diagnostic = VpnDiagnostic(
            code,
            message,
            fatal,
            timestamp,
        )
        // Keep only the most recent in-memory diagnostics.
        VpnStateHolder.events.update { ((it as List<VpnDiagnostic>) + diagnostic).takeLast(32) }
        val stateName = VpnStateHolder.getState().javaClass.simpleName
        val configId = currentConfigId()
        // Fields are truncated before they are stored: code, state and config id to 96 characters,
        // and the redacted message to 1000. A blank code becomes "vpn_runtime_error".
        val entry = VpnRuntimeErrorSnapshot(
            code.take(96).ifBlank { "vpn_runtime_error" },
            SecretRedactor.redact(message).take(1_000),
            fatal,
            timestamp,
            stateName.take(96),
            configId?.take(96),
            (if (fatal) "runtime_failure" else "runtime_warning").take(48).ifBlank { "runtime" },
        )
        val preferences = applicationContext.getSharedPreferences("kontakt_vpn_runtime_errors", MODE_PRIVATE)
        // Persist the most recent entries as indexed keys.
        val entries = (readRuntimeErrorSnapshots(preferences) + entry).takeLast(16)
        // The preference file is cleared and rewritten with keys numbered from zero. Example: 16
        // stored entries plus a new one make 17, and takeLast drops the oldest, so the rest are
        // renumbered 0 to 15.
        val editor = preferences.edit().clear().putInt("count", entries.size)
        entries.forEachIndexed { index, snapshot ->
            editor.putString("code_$index", snapshot.code)
            snapshot.message?.let { editor.putString("message_$index", it) }
            editor.putBoolean("fatal_$index", snapshot.fatal)
            snapshot.timestampEpochMillis?.let { editor.putLong("timestamp_epoch_millis_$index", it) }
            snapshot.vpnState?.let { editor.putString("vpn_state_$index", it) }
            snapshot.configId?.let { editor.putString("config_id_$index", it) }
            snapshot.category?.let { editor.putString("category_$index", it) }
        }
        // commit writes synchronously, so the history is on disk before the broadcast goes out.
        editor.commit()
        // setPackage limits delivery of the broadcast to receivers inside this app's own package.
        sendBroadcast(
            Intent("app.kontakt.vpn.action.RUNTIME_ERROR")
                .setPackage(packageName)
                .putExtra("code", entry.code)
                .putExtra("message", entry.message)
                .putExtra("fatal", fatal)
                .putExtra("timestamp_epoch_millis", timestamp)
                .putExtra("vpn_state", entry.vpnState)
                .apply { entry.configId?.let { putExtra("config_id", it) } }
                .putExtra("category", entry.category),
        )
    }

    /**
     * The caller must hold lifecycleMutex. The failure is reported as fatal and FailedState is
     * published before the teardown, so a later stop with preserveFailedState keeps showing this
     * failure.
     */
    private suspend fun abortWithFailure(code: String, message: String) {
        reportRuntimeDiagnostic(
            code = code,
            message = message,
            fatal = true,
        )
        expiryMonitorJob?.cancel()
        expiryMonitorJob = null
        autoSwitchSupervisor?.stopSupervisor()
        autoSwitchSupervisor = null
        publishState(
            FailedState(
                timeSource.invoke(),
                code,
                message,
            ),
        )
        trafficUsageTracker.resetTracking()
        closeTunnel()
        // Leftover bridge errors are not logged here, because this failure was already reported as
        // fatal above.
        verifyTunnelState(logErrors = false)
        coreController.stopInternal()
        teardownNetworkObserver()
        sessionActive = false
        VpnDiagnostics.finishDiagnosticSession(
            "vpn_failed",
            mapOf("code" to code),
        )
        postToMain(VpnNotificationTask(this, 5))
    }

    /**
     * Every absent extra has a default: the config id, the JSON, the profile name, and empty
     * package lists. The timestamp comes from timeSource.
     */
    private fun configFromIntent(intent: Intent): CoreConfig {
        val configId = intent.getStringExtra("app.kontakt.vpn.extra.CONFIG_ID") ?: "debug-direct"
        val configJson = intent.getStringExtra("app.kontakt.vpn.extra.CONFIG_JSON")
            ?: """
            {
              "log": {
                "level": "info"
              },
              "dns": {
                "servers": [
                  {
                    "type": "local",
                    "tag": "local"
                  }
                ],
                "final": "local"
              },
              "inbounds": [
                {
                  "type": "socks",
                  "tag": "socks-in",
                  "listen": "127.0.0.1",
                  "listen_port": 10808
                }
              ],
              "outbounds": [
                {
                  "type": "direct",
                  "tag": "proxy"
                },
                {
                  "type": "direct",
                  "tag": "direct"
                },
                {
                  "type": "block",
                  "tag": "block"
                }
              ],
              "route": {
                "rules": [],
                "final": "proxy"
              }
            }
        """
        return CoreConfig(
            configId,
            EngineType.SingBox,
            configJson,
            intent.getStringExtra("app.kontakt.vpn.extra.PROFILE_NAME") ?: "Kontakt VPN",
            timeSource.invoke(),
            intent.getStringArrayListExtra("app.kontakt.vpn.extra.TUN_INCLUDED_PACKAGES")
                .orEmpty(),
            intent.getStringArrayListExtra("app.kontakt.vpn.extra.TUN_EXCLUDED_PACKAGES")
                .orEmpty(),
        )
    }

    /**
     * This is the only place in the shown code that sets VpnStateHolder's state. Persisting and
     * broadcasting happen in the same call.
     */
    private fun publishState(state: VpnEvent) {
        VpnStateHolder.setState(state)
        // Each state fills only its own fields in the snapshot, and the rest stay null. Example:
        // Running gives type "running" with config id, session name and start time.
        val snapshot = when (state) {
            is IdleEvent -> VpnServiceStateSnapshot("idle", null, null, null, null, null, null, null, null, null, null)
            is StartingEvent -> VpnServiceStateSnapshot("starting", state.configId, null, null, null, null, null, null, state.startedAtEpochMillis, null, null)
            is Running -> VpnServiceStateSnapshot("running", state.configId, state.sessionName, null, null, null, null, null, state.startedAtEpochMillis, null, null)
            is Reloading -> VpnServiceStateSnapshot("reloading", state.configId, null, null, null, null, null, null, state.startedAtEpochMillis, null, null)
            is FailoverSwitching -> VpnServiceStateSnapshot("failover_switching", state.configId, null, state.reason, state.fromNodeId, state.toNodeId, null, null, state.startedAtEpochMillis, null, null)
            is StoppingEvent -> VpnServiceStateSnapshot("stopping", null, null, null, null, null, null, null, state.startedAtEpochMillis, null, null)
            is StoppedEvent -> VpnServiceStateSnapshot("stopped", null, null, null, null, null, null, null, null, state.stoppedAtEpochMillis, null)
            is FailedState -> VpnServiceStateSnapshot("failed", null, null, null, null, null, state.code, state.message, null, null, state.failedAtEpochMillis)
        }
        // The preferences are cleared before writing, so fields left over from an earlier state,
        // such as a failure code, do not survive into the new one.
        val editor = getApplicationContext()
            .getSharedPreferences("kontakt_vpn_runtime_state", MODE_PRIVATE)
            .edit()
            .clear()
        editor.putString("type", snapshot.type)
        editor.putStringIfNotNull("config_id", snapshot.configId)
        editor.putStringIfNotNull("session_name", snapshot.sessionName)
        editor.putStringIfNotNull("reason", snapshot.reason)
        editor.putStringIfNotNull("from_node_id", snapshot.fromNodeId)
        editor.putStringIfNotNull("to_node_id", snapshot.toNodeId)
        editor.putStringIfNotNull("code", snapshot.code)
        editor.putStringIfNotNull("message", snapshot.message)
        snapshot.startedAtEpochMillis?.let { editor.putLong("started_at_epoch_millis", it) }
        snapshot.stoppedAtEpochMillis?.let { editor.putLong("stopped_at_epoch_millis", it) }
        snapshot.failedAtEpochMillis?.let { editor.putLong("failed_at_epoch_millis", it) }
        editor.commit()
        // The broadcast carries the same non-null fields as the stored snapshot. Readers therefore
        // get the same picture from either source.
        sendBroadcast(
            Intent("app.kontakt.vpn.action.RUNTIME_STATE_CHANGED")
                .setPackage(packageName)
                .putExtra("type", snapshot.type)
                .apply {
                    putExtraIfNotNull("config_id", snapshot.configId)
                    putExtraIfNotNull("session_name", snapshot.sessionName)
                    putExtraIfNotNull("reason", snapshot.reason)
                    putExtraIfNotNull("from_node_id", snapshot.fromNodeId)
                    putExtraIfNotNull("to_node_id", snapshot.toNodeId)
                    putExtraIfNotNull("code", snapshot.code)
                    putExtraIfNotNull("message", snapshot.message)
                    snapshot.startedAtEpochMillis?.let {
                        putExtra("started_at_epoch_millis", it)
                    }
                    snapshot.stoppedAtEpochMillis?.let {
                        putExtra("stopped_at_epoch_millis", it)
                    }
                    snapshot.failedAtEpochMillis?.let {
                        putExtra("failed_at_epoch_millis", it)
                    }
                },
        )
    }

    /**
     * Holds the failover details from an intent or from the auto-switch supervisor. reloadConfig
     * copies them into each failover event it records.
     */
    private data class PendingFailover(
        val reason: String,
        val fromNodeId: String,
        val toNodeId: String,
    )
}
