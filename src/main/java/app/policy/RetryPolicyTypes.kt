package app.policy

import app.bootstrap.NodeEndpoint
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Result of one node probe as RetryPolicyEvaluator counts it; ordinals 0..4 are read by it. */
enum class ProbeStatus { SUCCESS, FAILED, TIMEOUT, SKIPPED, UNKNOWN }

/** Network condition a probe ran under (bootstrap `probes.networkModes`). */
enum class NetworkMode { NORMAL, LTE_WHITELIST_ONLY, OFFLINE, UNKNOWN }

/** One probe of an assigned node. */
data class ProbeResult(
    val node: NodeEndpoint,
    val mode: NetworkMode,
    val status: ProbeStatus,
    val reason: String?,
    val message: String?,
    val code: String?,
    val details: Map<String, String> = emptyMap(),
)

/**
 * Probes one node: a TCP connect to its endpoint within 3 s, its time kept in the details as
 * latencyMs. On a device that is offline nothing is tried and the probe is skipped.
 */
suspend fun probeNode(endpoint: NodeEndpoint, deviceInfo: DeviceInfo): ProbeResult = withContext(Dispatchers.IO) {
    if (deviceInfo.mode == NetworkMode.OFFLINE) {
        return@withContext ProbeResult(endpoint, deviceInfo.mode, ProbeStatus.SKIPPED, "offline", null, null)
    }
    val started = System.nanoTime()
    try {
        Socket().use { it.connect(InetSocketAddress(endpoint.endpoint, endpoint.port), 3000) }
        val latencyMs = (System.nanoTime() - started) / 1_000_000
        ProbeResult(endpoint, deviceInfo.mode, ProbeStatus.SUCCESS, null, null, null, mapOf("latencyMs" to latencyMs.toString()))
    } catch (e: SocketTimeoutException) {
        ProbeResult(endpoint, deviceInfo.mode, ProbeStatus.TIMEOUT, "timeout", e.message, null)
    } catch (e: IOException) {
        ProbeResult(endpoint, deviceInfo.mode, ProbeStatus.FAILED, "connect_failed", e.message, null)
    }
}

/** A node's running failure count and last probe status. */
data class NodeHealth(
    val node: NodeEndpoint,
    val failureCount: Int,
    val status: ProbeStatus,
    val reason: String?,
    val message: String?,
    val code: String?,
)

/** Failure counts by node id and the time of the last accepted replacement. */
data class RetryState(
    val nodes: Map<String, NodeHealth> = emptyMap(),
    val lastReplacementAtMillis: Long? = null,
)

/** One outcome as reported to the API. */
data class ProbeOutcome(
    val nodeId: String,
    val mode: NetworkMode,
    val status: ProbeStatus,
    val message: String?,
    val code: String?,
    val reason: String?,
    val details: Map<String, String>,
)

/** A failing node offered for replacement. */
data class ReplacementCandidate(
    val nodeId: String,
    val stableFingerprint: String,
    val host: String,
    val port: Int,
    val countryCode: String,
    val nodeClass: String,
    val failureCount: Int,
    val reason: String?,
)

/** Asks the API to replace nodes of an allocation group at a known revision. */
data class ReplacementRequest(
    val groupId: String,
    val revision: Int,
    val mode: NetworkMode,
    val candidates: List<ReplacementCandidate>,
    val requestedCount: Int,
    val projectedUsableCount: Int,
    val targetSize: Int,
)

/** The local part of an evaluation: new state, outcomes to report and an optional request. */
data class Evaluation(
    val state: RetryState,
    val outcomes: List<ProbeOutcome>,
    val request: ReplacementRequest?,
)

/** What an evaluation ended with, including the API's answers or its error. */
data class EvaluationResult(
    val state: RetryState,
    val accepted: Int,
    val replacement: app.model.NodeReplacement?,
    val error: String?,
)
