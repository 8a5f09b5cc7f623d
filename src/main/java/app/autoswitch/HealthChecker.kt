package app.autoswitch

import app.bootstrap.NodeProtocol
import app.kontakt.vpn.SyncSession
import routing.ServerNode

import java.util.concurrent.CancellationException

/**
 * Probes server health through [mtProtoProbe]. A node whose protocol differs
 * from [supportedProtocol] is reported as DOWN without being probed.
 */
public class HealthChecker(
    private val supportedProtocol: NodeProtocol,
    private val mtProtoProbe: SyncSession,
    private val nowMillis: () -> Long,
) : Prober {
    override suspend fun run(node: ServerNode, targets: List<ProbeTarget>): ServerHealth {
        // Taken once before probing, so every result shares the same check time, even on early
        // return.
        val measuredAtMillis = nowMillis()
        val protocol = node.protocol

        /* Nodes of another protocol are not probed. */
        if (protocol != supportedProtocol) {
            return ServerHealth(
                node.id,
                HealthStatus.DOWN,
                protocol,
                measuredAtMillis,
                "protocol_mismatch",
                0,
            )
        }

        val probeReport = try {
            mtProtoProbe.probe(node, targets)
        } catch (e: CancellationException) {
            throw e
        } catch (e: RuntimeException) {
            return ServerHealth(
                node.id,
                HealthStatus.DOWN,
                protocol,
                measuredAtMillis,
                e.javaClass.simpleName.ifBlank { "probe_failed" },
                0,
            )
        }

        val targetResults = probeReport.targetResults
        val tunneledHttpOk = probeReport.httpRequestOk
        val handshakeOk = probeReport.protocolHandshakeOk

        /* host_reachability_score = fraction of successful targets; without
           targets it is 1.0 when both handshake and HTTP request succeeded. */
        val hostReachabilityScore = if (targetResults.isEmpty()) {
            // With no targets, the score is all or nothing, based on handshake and HTTP alone.
            if (handshakeOk && tunneledHttpOk) 1.0 else 0.0
        } else {
            val successCount = targetResults.count { it.isSuccess() }
            // For example, 2 of 3 targets succeeding gives 0.667, which is below 0.67 and so
            // DEGRADED.
            successCount.toDouble() / targetResults.size.toDouble()
        }

        val timeoutRate = if (targetResults.isEmpty()) {
            0.0
        } else {
            val timeouts = targetResults.count { it.status == ProbeStatus.TIMEOUT }
            timeouts.toDouble() / targetResults.size.toDouble()
        }

        // True only if at least one EXTERNAL target succeeded; false when there are no targets.
        val httpsSuccess = targetResults.any { it.target.group == ProbeGroup.EXTERNAL && it.isSuccess() }

        /* healthy:   handshake_ok && http_request_ok && host_reachability >= 0.67
         * degraded:  handshake_ok && http_request_ok && host_reachability < 0.67 && > 0
         * down:      otherwise
         */
        val healthStatus = when {
            // A failed handshake or HTTP request means DOWN, whatever the reachability score.
            !handshakeOk || !tunneledHttpOk -> HealthStatus.DOWN
            hostReachabilityScore >= 0.67 -> HealthStatus.HEALTHY
            hostReachabilityScore > 0.0 -> HealthStatus.DEGRADED
            else -> HealthStatus.DOWN
        }

        /* Reported latency, else the average over successful targets, else null. */
        val avgLatency = probeReport.latencyMillis ?: run {
            // Successful targets without a latency are skipped. The mean is truncated, so 10 and
            // 11 give 10.
            val latencies = targetResults
                .filter { it.isSuccess() }
                .mapNotNull { it.latencyMillis?.toLong() }
            if (latencies.isEmpty()) null else latencies.average().toLong()
        }

        return ServerHealth(
            node.id,
            healthStatus,
            protocol,
            handshakeOk,
            tunneledHttpOk,
            avgLatency,
            hostReachabilityScore,
            timeoutRate,
            timeoutRate, // filled with the timeout rate as well
            httpsSuccess,
            targetResults,
            measuredAtMillis,
            probeReport.errorCode,
        )
    }
}
