/*
 * Groups VPN runtime operations around one untyped value field whose required type depends on the
 * method called. Each instance must therefore hold the type its methods cast to, and any other
 * type makes the cast throw. The context constructor stores the preferences that loadPolicy and
 * loadSession read. collect needs a function returning Long, startTun2Socks an a1_2 instance,
 * probeCore and stopCore a backend controller, and the companion probes a Network. In
 * startTun2Socks, a second instance taken from the a1_2 value holds the XRayVpnService between
 * calls.
 */
package app.kontakt.vpn

import android.content.Context
import android.content.SharedPreferences
import android.net.Network
import androidx.lifecycle.a1_2
import app.autoswitch.ProbeStatus
import app.autoswitch.ProbeTarget
import app.autoswitch.ProbeTargetCheck
import app.kontakt.backend.BackendRepository as CoreController
import app.kontakt.backend.FailedSessionState as CoreProbeError
import app.kontakt.backend.RunningState as CoreProbeReady
import app.kontakt.backend.CoreConfig as CoreProfile
import coreconfig.CoreConfigParser
import backend.SocketProtector
import app.kontakt.diagnostics.FlowLogLevel
import app.kontakt.diagnostics.FlowLogPolicy
import java.io.File
import java.io.FileDescriptor
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.net.URI
import java.util.Collections
import java.util.Locale
import su.quaretec.proxyutility.service.T2SSupportSet
import su.quaretec.proxyutility.service.XRayVpnService

/**
 * Holds one untyped value whose role depends on the caller: diagnostics preferences, a probe network,
 * a clock, a tun2socks launcher, a native service instance or a core controller.
 */
class VpnRuntimeHelper {
    @JvmField
    var value: Any? = null

    /**
     * Opens the private kontakt_flow_diagnostics preferences file that loadPolicy and loadSession
     * read.
     */
    constructor(context: Context) {
        value = context.getSharedPreferences("kontakt_flow_diagnostics", Context.MODE_PRIVATE)
    }

    constructor(value: Any?) {
        this.value = value
    }

    /**
     * Leaves value null; every instance method here casts value, so value has to be set before
     * use.
     */
    constructor()

    /**
     * Builds the policy from stored keys, with a default for each absent key: enabled at INFO,
     * uploads off at WARNING, 3 days of retention, 20 MiB total, 3 MiB per file, 6 MiB per upload,
     * an upload window of 02:00-05:00, a next check after 21600 s (6 h) and 3600 s of jitter.
     */
    fun loadPolicy(): FlowLogPolicy {
        val preferences = value as SharedPreferences
        return FlowLogPolicy(
            preferences.getInt("policy_version", 1),
            preferences.getBoolean("policy_enabled", true),
            FlowLogLevel.parse(preferences.getString("policy_level", "INFO")),
            preferences.getBoolean("upload_enabled", false),
            FlowLogLevel.parse(preferences.getString("upload_level", "WARNING")),
            preferences.getInt("retention_days", 3),
            preferences.getLong("max_total_bytes", 20L * 1024L * 1024L),
            preferences.getLong("max_file_bytes", 3L * 1024L * 1024L),
            preferences.getLong("max_upload_bytes", 6L * 1024L * 1024L),
            preferences.getString("category_levels", "")
                .orEmpty()
                .takeIf { it.isNotBlank() }
                ?.split(";")
                ?.mapNotNull { entry ->
                    val pair = entry.split("=", limit = 2)
                    // category_levels is split on ";" into category=level entries, and entries
                    // without "=" or with a blank category are dropped. The split limit of 2 keeps
                    // later "=" in the level text. For example, "DNS = DEBUG;bad;=INFO" gives only
                    // "dns" mapped to the parse of " DEBUG", since only the category is trimmed
                    // and lowercased. For duplicate categories, toMap keeps the last one.
                    if (pair.size != 2) return@mapNotNull null
                    val category = pair[0].trim()
                    if (category.isEmpty()) return@mapNotNull null
                    category.lowercase(Locale.ROOT) to FlowLogLevel.parse(pair[1])
                }?.toMap().orEmpty(),
            preferences.getString("upload_window", "02:00-05:00") ?: "02:00-05:00",
            preferences.getLong("next_check_seconds", 6L * 60L * 60L),
            preferences.getLong("jitter_seconds", 60L * 60L),
            preferences.getString("expires_at", null)
        )
    }

    /**
     * Missing keys give an inactive session with an empty id and a start time of 0.
     */
    fun loadSession(): FlowDiagnosticSession {
        val preferences = value as SharedPreferences
        val active = preferences.getBoolean("active", false)
        val sessionId = preferences.getString("session_id", "").orEmpty()
        val startedAt = preferences.getLong("started_at", 0L)
        return FlowDiagnosticSession(startedAt, sessionId, active)
    }

    /**
     * The lambda ignores each address and repeats the same lookup, so the first successful lookup
     * returns the snapshot. An empty address list gives null without any lookup.
     */
    fun collect(activeConfig: VpnSessionConfig): VpnTrafficSnapshot? =
        activeConfig.addresses.firstNotNullOfOrNull { _ ->
            // The tunnel interface is located by its fixed gateway address.
            val localAddress = runCatching { InetAddress.getByName("26.26.26.1") }.getOrNull()
                ?: return@firstNotNullOfOrNull null
            // A null interface enumeration is treated as an empty list, so the result is null when
            // no interface carries the address.
            val tunnelInterface = (NetworkInterface.getNetworkInterfaces()?.let { Collections.list(it) } ?: emptyList())
                .firstOrNull { candidate ->
                    candidate.interfaceAddresses.any { it.address == localAddress }
                }
                ?: return@firstNotNullOfOrNull null
            // Both counters must be readable; if either sysfs file is missing or not a number,
            // this attempt yields no snapshot.
            val rxBytes = readInterfaceCounter(tunnelInterface.name, "rx_bytes") ?: return@firstNotNullOfOrNull null
            val txBytes = readInterfaceCounter(tunnelInterface.name, "tx_bytes") ?: return@firstNotNullOfOrNull null
            VpnTrafficSnapshot(
                rxBytes,
                txBytes,
                (value as () -> Long).invoke(),
                "interface:${tunnelInterface.name}"
            )
        }

    /**
     * Returns BridgeRunning, or a FailureInfo whose code names the failed stage: the native start
     * threw, the native start returned false, or the descriptor handoff threw.
     */
    fun startTun2Socks(
        profile: CoreProfile,
        descriptor: FileDescriptor,
        protector: SocketProtector
    ): VpnMarker {
        val launcher = value as a1_2
        val socketFile = launcher.g as File
        val parsedConfig = CoreConfigParser.parse(profile, null)
        // Falls back to a local SOCKS address when the config lists no socks:// entry.
        val socksAddress = (parsedConfig?.proxyUrls ?: emptyList()).firstNotNullOfOrNull { url ->
            url.removePrefix("socks://").takeIf { it != url && !it.isBlank() }
        } ?: "127.0.0.1:10808"
        val engine = launcher.e as VpnRuntimeHelper
        launcher.N()
        // The parent directory is created and any earlier file at the socket path is removed
        // before the native start.
        socketFile.parentFile?.mkdirs()
        socketFile.delete()
        // The support set taken from launcher.f is wrapped with the socket protector before it
        // goes to the native service.
        val supportSet = ProtectingT2SSupportSet((launcher.f as () -> Any?).invoke() as T2SSupportSet, protector)
        val startResult = runCatching {
            val args = arrayOf(
                "--netif-ipaddr", "26.26.26.2",
                "--netif-netmask", "255.255.255.252",
                "--socks-server-addr", socksAddress,
                "--tunmtu", 1500.toString(),
                "--sock-path", socketFile.absolutePath,
                "--loglevel", "notice"
            )
            // The service is created on first use and stored in engine.value, so later starts
            // through the same engine reuse it.
            val service = engine.value as XRayVpnService? ?: XRayVpnService().also { engine.value = it }
            service.startTun2Socks(args, supportSet)
        }
        val startError = startResult.exceptionOrNull()
        return if (startError == null) {
            // A start that returned false without throwing is reported under its own code,
            // separate from one that threw.
            if (!startResult.getOrThrow()) {
                FailureInfo("tun2socks_native_start_rejected", "Native tun2socks returned false.", null)
            } else {
                runCatching<VpnMarker> {
                    VpnDiagnostics.handOffTunDescriptor(descriptor, socketFile)
                    BridgeRunning
                }.getOrElse { handoffError ->
                    (engine.value as XRayVpnService?)?.stopTun2Socks()
                    FailureInfo(
                        "tun2socks_fd_handoff_failed",
                        handoffError.message ?: handoffError.javaClass.simpleName,
                        handoffError
                    )
                }
            }
        } else {
            FailureInfo(
                "tun2socks_native_start_failed",
                startError.message ?: startError.javaClass.simpleName,
                startError
            )
        }
    }

    /**
     * Maps the controller state after the start: running gives CoreProbeSucceeded, a failed state
     * keeps its code and message, and any other state gives probe_core_not_running with the
     * state's class name.
     */
    suspend fun probeCore(profile: CoreProfile): Any =
        when (val state = (value as CoreController).startWithConfig(profile, null)) {
            is CoreProbeReady -> CoreProbeSucceeded
            is CoreProbeError -> VpnFailed(state.failure.code, state.failure.message)
            else -> VpnFailed("probe_core_not_running", state.javaClass.simpleName)
        }

    suspend fun stopCore() {
        (value as CoreController).stopInternal()
    }

    companion object {
        @JvmStatic
        fun probeHttp(
            helper: VpnRuntimeHelper,
            target: ProbeTarget,
            startedAt: Long
        ): ProbeTargetCheck {
            val connection = (helper.value as Network).openConnection(URI.create(target.url).toURL())
            val httpConnection = connection as HttpURLConnection
            httpConnection.requestMethod = "GET"
            httpConnection.connectTimeout = 2500
            httpConnection.readTimeout = 3000
            // Redirects are not followed, so a 301 or 302 is judged as the final status.
            httpConnection.instanceFollowRedirects = false
            httpConnection.setRequestProperty("User-Agent", "KontaktVPN/Android")
            httpConnection.setRequestProperty("Cache-Control", "no-cache")
            return try {
                val statusCode = httpConnection.responseCode
                // Listed codes replace the default range. With none listed, 200..399 passes, so
                // 302 succeeds and 404 fails. With only 204 listed, 200 fails.
                val success = when {
                    target.expectedStatusCodes.isNotEmpty() -> statusCode in target.expectedStatusCodes
                    else -> statusCode in 200..399
                }
                // The elapsed time runs from the caller's startedAt and is clamped to 0 if the
                // clock reads earlier.
                ProbeTargetCheck(
                    target,
                    if (success) ProbeStatus.SUCCESS else ProbeStatus.FAILED,
                    (System.currentTimeMillis() - startedAt).coerceAtLeast(0L),
                    statusCode,
                    null
                )
            } finally {
                // disconnect also runs when responseCode throws, and that exception then reaches
                // the caller instead of a FAILED check.
                httpConnection.disconnect()
            }
        }

        @JvmStatic
        fun probeTcp(
            helper: VpnRuntimeHelper,
            target: ProbeTarget,
            startedAt: Long
        ): ProbeTargetCheck {
            val uri = URI.create(target.url)
            val port = if (uri.port > 0) uri.port else 443
            (helper.value as Network).socketFactory.createSocket().use { socket ->
                socket.connect(InetSocketAddress(uri.host, port), 2500)
            }
            // This success is reached only if connect finishes within 2500 ms. A timeout or
            // refused connection throws instead of returning FAILED, and use closes the socket
            // either way.
            return ProbeTargetCheck(
                target,
                ProbeStatus.SUCCESS,
                (System.currentTimeMillis() - startedAt).coerceAtLeast(0L),
                null,
                null
            )
        }

        @JvmStatic
        fun readInterfaceCounter(interfaceName: String, counter: String): Long? =
            runCatching {
                // Any read or parse error gives null, and a negative count is clamped to 0.
                java.io.File("/sys/class/net/$interfaceName/statistics/$counter")
                    .readText()
                    .trim()
                    .toLong()
            }.getOrNull()?.coerceAtLeast(0L)
    }
}
