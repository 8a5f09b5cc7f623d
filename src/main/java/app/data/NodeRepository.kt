/*
 * Turns node-retry data into versioned JSON bodies and posts them to per-group allocation paths,
 * then reads the small JSON reply back into a result. Both public calls build a body and pass it,
 * with a reply reader, to post. post attaches the session headers, sends the request and maps each
 * way of failing to a Failure code.
 */
package app.data

import androidx.lifecycle.a1_2
import app.api.sessionHeaders
import app.bootstrap.NodeProtocol
import app.dispatch2.DispatchingLambda
import app.kontakt.backend.BackendRepository
import app.kontakt.support3.JsonValue
import app.mobile.ApiConfig
import app.mobile.ConfigFetcher
import app.mobile.MobileHttpRequest
import app.mobile.fetch
import app.model.ApiResult
import app.model.NodeReplacement
import app.model.OutcomeReport
import app.policy.DeviceInfo
import app.policy.ProbeOutcome
import app.policy.ReplacementRequest
import app.session.DeviceSessionProvider
import java.io.IOException
import java.net.URLEncoder
import java.time.Instant
import json.JsonObjectBuilder
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import policy.NodeEntry
import policy.NodeGroup
import policy.ProbeRecord

/**
 * The API side of node retry: reports probe outcomes for an allocation group and asks for
 * replacement nodes, with the device session in the headers; without a session nothing is sent.
 * The node report's writers of [owner] write the outcomes (DispatchingLambda kind 9) and the
 * candidates (kind 7). Failures come back as [ApiResult.Failure] with an error code
 * (`unauthorized`, `http_<status>`, `network` or `invalid_response`).
 */
class NodeRepository(
    private val owner: BackendRepository,
    private val sessions: DeviceSessionProvider,
    private val config: ApiConfig = ApiConfig(),
    private val http: ConfigFetcher = a1_2(18),
) {
    suspend fun reportOutcomes(groupId: String, outcomes: List<ProbeOutcome>): ApiResult<OutcomeReport> {
        // Read once before the loop, so every outcome in one report carries the same observation
        // time.
        val observedAt = Instant.now().toString()
        val body = JsonObjectBuilder()
        JsonValue.putString(body, "schemaVersion", "mobile-node-outcomes.v1")
        JsonValue.putString(body, "groupId", groupId)
        // latencyMs is parsed with toIntOrNull: details {latencyMs=120, dns=ok} give latency 120
        // and details {dns=ok}, while "fast" gives no latency. When code is null, reason is sent
        // in its place.
        JsonValue.putArray(body, "outcomes") { array ->
            for (outcome in outcomes) {
                // The probe's latency travels in its details; the report has a field of its own for it.
                val record = ProbeRecord(
                    outcome.nodeId, DeviceInfo(outcome.mode), outcome.status, observedAt,
                    outcome.details["latencyMs"]?.toIntOrNull(), outcome.code ?: outcome.reason, outcome.details - "latencyMs",
                )
                // A fresh builder for each outcome, so no field carries over from the item before
                // it.
                val item = JsonObjectBuilder()
                DispatchingLambda(9, record, owner).invoke(item)
                (array as xa.f_2).a(item.build())
            }
        }
        // The group id is encoded so that it stays a single path segment.
        return post("/app/v1/allocations/${encode(groupId)}/node-outcomes", body) {
            // A missing or non-integer "accepted" counts as 0.
            OutcomeReport(it["accepted"]?.jsonPrimitive?.intOrNull ?: 0)
        }
    }

    /** The candidates carry no protocol or tunnel type, so the report names them unknown. */
    suspend fun requestReplacement(request: ReplacementRequest): ApiResult<NodeReplacement> {
        val entries = ArrayList<NodeEntry>()
        for (candidate in request.candidates) {
            entries.add(
                NodeEntry(
                    candidate.nodeId, candidate.stableFingerprint, candidate.countryCode, NodeProtocol.UNKNOWN,
                    "unknown", candidate.nodeClass, candidate.failureCount, candidate.reason,
                ),
            )
        }
        val body = JsonObjectBuilder()
        JsonValue.putString(body, "schemaVersion", "mobile-node-replacement.v1")
        JsonValue.putString(body, "groupId", request.groupId)
        JsonValue.putNumber(body, "revision", request.revision)
        JsonValue.putString(body, "networkMode", BackendRepository.networkModeName(DeviceInfo(request.mode)))
        JsonValue.putNumber(body, "requestedCount", request.requestedCount)
        JsonValue.putNumber(body, "projectedUsableCount", request.projectedUsableCount)
        JsonValue.putNumber(body, "targetSize", request.targetSize)
        JsonValue.putArray(body, "candidates", DispatchingLambda(7, NodeGroup(entries), owner))
        // A reply without replacedNodes gives an empty list, and one without an integer revision
        // keeps the request's own revision.
        return post("/app/v1/allocations/${encode(request.groupId)}/replacements", body) { reply ->
            NodeReplacement(
                reply["replacedNodes"]?.jsonArray.orEmpty().map { it.jsonPrimitive.content },
                reply["revision"]?.jsonPrimitive?.intOrNull ?: request.revision,
            )
        }
    }

    private suspend fun <T> post(path: String, body: JsonObjectBuilder, read: (JsonObject) -> T): ApiResult<T> {
        val session = sessions.sessionOrNull() ?: return ApiResult.Failure("unauthorized")
        return try {
            val response = http.fetch(MobileHttpRequest("POST", config.baseUrl + path, sessionHeaders(session), body.build().toString()))
            // An unsuccessful response ends here without its body being read: status 503 gives
            // "http_503".
            if (!response.successful) return ApiResult.Failure("http_${response.statusCode}")
            // A blank body is read as {}, so the reader's defaults apply. A body that is not an
            // object, such as [1], makes jsonObject throw, and this ends as invalid_response.
            // Errors thrown inside the reader end the same way.
            ApiResult.Success(read(Json.parseToJsonElement(response.body.ifBlank { "{}" }).jsonObject))
        } catch (e: IOException) {
            ApiResult.Failure("network")
        } catch (e: CancellationException) {
            // Must stay ahead of the RuntimeException catch. CancellationException is an
            // IllegalStateException, so without this catch a cancelled coroutine would be reported
            // as invalid_response instead of being cancelled.
            throw e
        } catch (e: RuntimeException) {
            ApiResult.Failure("invalid_response")
        }
    }

    /**
     * Form encoding in UTF-8: a space becomes "+" and "/" becomes "%2F".
     */
    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")
}
