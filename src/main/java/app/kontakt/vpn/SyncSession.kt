/*
 * Runs one health probe of a protocol server: it reserves two distinct loopback ports, builds a
 * probe core config from the server's link with SOCKS and HTTP inbounds on those ports, and starts
 * the core. It then waits for the SOCKS port to listen, probes every target through it
 * concurrently, and folds the results into a ProtocolServerProbeReport. Every exit path after the
 * reservation closes the port lease, and every path past a start attempt also stops the core.
 * VLESS servers go through a semaphore so only a bounded number of their probes run at once, while
 * other protocols are never throttled.
 */
package app.kontakt.vpn

import app.autoswitch.ProbeTarget
import app.autoswitch.ProtocolServerProbeReport
import app.bootstrap.NodeProtocol
import app.coreconfig.CoreConfigBuildRequest
import app.coreconfig.CoreConfigFailure
import app.coreconfig.CoreConfigSuccess
import app.coreconfig.InboundPolicy
import app.coreconfig.SingBoxConfigBuilder
import app.kontakt.diagnostics.FlowLogSinkHolder
import app.policy.ProbeWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import links.LinkParseFailure
import links.ParsedLink
import logging.logDebug as debug
import logging.logInfo as info
import logging.logWarning as warning
import app.autoswitch.serverTags as diagnosticFields
import routing.ServerNode as ProtocolServer
import java.net.ServerSocket
import java.util.concurrent.CancellationException

/**
 * Probes a protocol server by starting a probe core on a pair of reserved
 * loopback ports and checking each probe target through its SOCKS inbound.
 * VLESS probes are limited to `vlessProbeParallelism` at a time.
 */
class SyncSession(
    private val supplier: VpnSupplier,
    vlessProbeParallelism: Int,
) {
    /**
     * Used only to parse the server's transport secret as a link.
     */
    private val worker = ProbeWorker(18)
    private val configBuilder = SingBoxConfigBuilder()
    /**
     * Probes a single target through a given local SOCKS port; the probe step calls it once per
     * target.
     */
    private val diagnostics = VpnDiagnostics()

    /**
     * VLESS servers wait for a permit before probing and other protocols skip the wait; the return
     * inside withPermit leaves probe directly, because withPermit is inline, so the permit is
     * released as the report is returned.
     */
    suspend fun probe(target: ProtocolServer, probeTargets: List<ProbeTarget>): ProtocolServerProbeReport {
        if (target.protocol != NodeProtocol.VLESS) {
            return probeServer(target, probeTargets)
        }
        vlessProbeSemaphore.withPermit {
            return probeServer(target, probeTargets)
        }
    }

    /**
     * Emits a debug event with the target count, then reserves ports. A config that fails to parse
     * or build yields a failed report without starting any core; a core that fails to start yields
     * a failed report carrying its error code.
     */
    suspend fun probeServer(target: ProtocolServer, probeTargets: List<ProbeTarget>): ProtocolServerProbeReport {
        (VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current).debug(
            "server_probe",
            "server_probe_started",
            "Protocol server probe started",
            target.diagnosticFields() + mapOf("targetCount" to probeTargets.size.toString()),
        )
        // Assigned inside the reservation loop; because the lease is returned right after the
        // assignment, they end up holding the leased pair.
        var socksPort = 0
        var httpPort = 0
        // Keeps both sockets open so the two ports stay distinct and are not handed out to another probe.
        val lease = synchronized(PortLeaseRegistry) {
            // Up to 32 attempts; a pair is rejected when the OS hands out the same port twice or
            // either port is already reserved by another probe, and after 32 rejections the
            // reservation throws.
            repeat(32) {
                val socksSocket = ServerSocket(0)
                val httpSocket = ServerSocket(0)
                socksPort = socksSocket.localPort
                httpPort = httpSocket.localPort
                val ports = listOf(socksPort, httpPort)
                // The check and the addAll run under the registry lock, so two concurrent probes
                // cannot both claim the same port.
                if (socksPort != httpPort && ports.none { it in PortLeaseRegistry.reservedPorts }) {
                    PortLeaseRegistry.reservedPorts.addAll(ports)
                    return@synchronized PortLease(
                        socksPort,
                        httpPort,
                        listOf(socksSocket, httpSocket),
                        PortLeaseRegistry::release,
                    )
                }
                // Rejected sockets are closed before the next attempt, and close errors are
                // ignored so one bad close does not stop the retries.
                try {
                    socksSocket.close()
                } catch (ignored: Throwable) {
                }
                try {
                    httpSocket.close()
                } catch (ignored: Throwable) {
                }
            }
            throw IllegalStateException("Unable to reserve distinct loopback ports for protocol probe.")
        }
        val probeConfig = when (val parsed = worker.parseLink(target.transport.secret.value)) {
            is ParsedLink -> {
                val build = configBuilder.buildConfig(
                    CoreConfigBuildRequest(
                        profile = parsed.profile,
                        inbounds = InboundPolicy(
                            socksPort,
                            httpPort,
                            120,
                        ),
                        configId = "probe-${target.id}-${System.currentTimeMillis()}",
                    ),
                )
                // The first reported build error code is kept, and the generic code is used only
                // when the error list is empty.
                when (build) {
                    is CoreConfigSuccess -> BuiltConfig(build.config)
                    is CoreConfigFailure -> Failure(build.errors.firstOrNull()?.code ?: "probe_config_failed")
                }
            }

            is LinkParseFailure -> Failure("protocol_parse_failed")
        }
        return when (probeConfig) {
            is BuiltConfig -> {
                // Whatever supplier.b() returns is used as a VpnRuntimeHelper, and the same
                // instance is stopped on every exit below.
                val probeCore = supplier.b() as VpnRuntimeHelper
                // The lease is acquired only here, after a config was built, and just before the
                // probe core is started.
                lease.acquire()
                // Any non-cancellation exception during start is turned into a VpnFailed with the
                // exception message or, if that is null, the class name, so it takes the same path
                // as a reported start failure.
                val startResult = try {
                    probeCore.probeCore(probeConfig.config)
                } catch (cancelled: CancellationException) {
                    // On cancellation the lease is closed and the cancellation rethrown so the
                    // caller's coroutine still ends as cancelled.
                    lease.close()
                    throw cancelled
                } catch (error: Throwable) {
                    VpnFailed("probe_core_start_exception", error.message ?: error::class.java.simpleName)
                }
                when (startResult) {
                    is VpnFailed -> {
                        probeCore.stopCore()
                        lease.close()
                        (VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current).warning(
                            "server_probe",
                            "server_probe_core_start_failed",
                            "Probe core failed to start",
                            target.diagnosticFields() + mapOf(
                                "errorCode" to startResult.errorCode,
                                "errorMessage" to Regex("\\s+").replace(startResult.message, " ").take(480),
                            ),
                        )
                        ProtocolServerProbeReport(
                            false,
                            false,
                            emptyList(),
                            null,
                            startResult.errorCode,
                            0,
                        )
                    }

                    else -> {
                        // Wraps readiness and target probing so an exception or cancellation still
                        // stops the core and closes the lease before it propagates.
                        val report = try {
                            val socksReady = awaitSocksReady(socksPort)
                            if (socksReady) {
                                // coroutineScope runs all targets at once and waits for every one;
                                // if any target probe throws, the others are cancelled and the
                                // exception reaches the catch below.
                                val targetResults = coroutineScope {
                                    probeTargets.map { probeTarget ->
                                        async { diagnostics.probeTarget(probeTarget, socksPort) }
                                    }.awaitAll()
                                }
                                val hasSuccess = targetResults.any { it.ok }
                                // Lowest latency among successful targets only; for results ok at
                                // 120 ms, failed at 40 ms and ok at 85 ms the report carries 85,
                                // and with no success it is null.
                                val latency = targetResults.mapNotNull { item ->
                                    item.latencyMillis?.takeIf { item.ok }
                                }.minOrNull()
                                // The first flag is true only when the SOCKS inbound became ready,
                                // and the second is true when at least one target succeeded.
                                val report = ProtocolServerProbeReport(
                                    true,
                                    hasSuccess,
                                    targetResults,
                                    latency,
                                    null,
                                    0,
                                )
                                (VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current).info(
                                    "server_probe",
                                    "server_probe_completed",
                                    "Protocol server probe completed",
                                    target.diagnosticFields() + mapOf(
                                        "targetCount" to probeTargets.size.toString(),
                                        "successCount" to targetResults.count { it.ok }.toString(),
                                        "latencyMs" to report.latencyMillis?.toString().orEmpty(),
                                        "targetResults" to targetResults.joinToString(",") { item ->
                                            "${item.category}:${if (item.ok) "ok" else item.errorCode ?: "failed"}"
                                        },
                                    ),
                                )
                                report
                            } else {
                                (VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current).warning(
                                    "server_probe",
                                    "server_probe_socks_not_ready",
                                    "Probe SOCKS inbound did not become ready",
                                    target.diagnosticFields() + mapOf(
                                        "socksPort" to socksPort.toString(),
                                        "timeoutMillis" to timeoutMillis.toString(),
                                    ),
                                )
                                // A core that started but whose SOCKS port never listened within
                                // the timeout is reported as not working, with no target results.
                                ProtocolServerProbeReport(
                                    false,
                                    false,
                                    emptyList(),
                                    null,
                                    "probe_socks_not_ready",
                                    0,
                                )
                            }
                        } catch (error: Throwable) {
                            probeCore.stopCore()
                            lease.close()
                            throw error
                        }
                        // The normal path does the same cleanup as the catch block, in the same
                        // order: stop the core, then release the ports.
                        probeCore.stopCore()
                        lease.close()
                        report
                    }
                }
            }

            is Failure -> {
                // The lease is closed here even though it was never acquired, because the ports
                // were already reserved in the registry.
                lease.close()
                (VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current).warning(
                    "server_probe",
                    "server_probe_config_failed",
                    "Protocol server probe config failed",
                    target.diagnosticFields() + mapOf("errorCode" to probeConfig.errorCode),
                )
                ProtocolServerProbeReport(
                    false,
                    false,
                    emptyList(),
                    null,
                    probeConfig.errorCode,
                    0,
                )
            }
        }
    }

    /**
     * Polls the local port every 50 ms until the 2000 ms deadline, roughly 40 checks, and then
     * makes one last check after the deadline, so a port that opens at the last moment still
     * counts. Each check runs on the IO dispatcher.
     */
    suspend fun awaitSocksReady(
        port: Int,
    ): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < deadline) {
            if (withContext(Dispatchers.IO) { isLocalTcpPortListening(port) }) {
                return true
            }
            delay(pollIntervalMillis)
        }
        return withContext(Dispatchers.IO) { isLocalTcpPortListening(port) }
    }

    private val timeoutMillis: Long = 2_000L
    private val pollIntervalMillis: Long = 50L

    /**
     * Created before the init block runs; coerceAtLeast keeps the constructor call valid for 0 or
     * negative input, and the require below then rejects such values.
     */
    private val vlessProbeSemaphore: Semaphore = Semaphore(vlessProbeParallelism.coerceAtLeast(1))

    init {
        require(vlessProbeParallelism > 0) { "vlessProbeParallelism must be positive" }
    }
}
