package app.data

import app.mobile.ApiConfig
import app.model.ApiResult
import app.model.NodeReplacement
import app.model.OutcomeReport
import app.policy.ProbeOutcome
import app.policy.ReplacementRequest
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/**
 * The API side of node retry: reports probe outcomes for an allocation group and asks for
 * replacement nodes. Failures come back as [ApiResult.Failure] with an error code (`http_<status>`,
 * `network` or `invalid_response`).
 */
class NodeRepository(private val config: ApiConfig = ApiConfig()) {
    suspend fun reportOutcomes(groupId: String, outcomes: List<ProbeOutcome>): ApiResult<OutcomeReport> {
        val body = buildJsonObject {
            put("schemaVersion", "mobile-node-outcomes.v1")
            put("groupId", groupId)
            putJsonArray("outcomes") {
                for (outcome in outcomes) {
                    add(buildJsonObject {
                        put("nodeId", outcome.nodeId)
                        put("networkMode", outcome.mode.name.lowercase())
                        put("status", outcome.status.name.lowercase())
                        outcome.message?.let { put("message", it) }
                        outcome.code?.let { put("code", it) }
                        outcome.reason?.let { put("reason", it) }
                        putJsonObject("details") { outcome.details.forEach { (key, value) -> put(key, value) } }
                    })
                }
            }
        }
        return post("/app/v1/allocations/${encode(groupId)}/node-outcomes", body) {
            OutcomeReport(it["accepted"]?.jsonPrimitive?.int ?: 0)
        }
    }

    suspend fun requestReplacement(request: ReplacementRequest): ApiResult<NodeReplacement> {
        val body = buildJsonObject {
            put("schemaVersion", "mobile-node-replacement.v1")
            put("groupId", request.groupId)
            put("revision", request.revision)
            put("networkMode", request.mode.name.lowercase())
            put("requestedCount", request.requestedCount)
            put("projectedUsableCount", request.projectedUsableCount)
            put("targetSize", request.targetSize)
            putJsonArray("candidates") {
                for (candidate in request.candidates) {
                    add(buildJsonObject {
                        put("nodeId", candidate.nodeId)
                        put("stableFingerprint", candidate.stableFingerprint)
                        put("host", candidate.host)
                        put("port", candidate.port)
                        put("countryCode", candidate.countryCode)
                        put("nodeClass", candidate.nodeClass)
                        put("failedAttempts", candidate.failureCount)
                        candidate.reason?.let { put("reason", it) }
                    })
                }
            }
        }
        return post("/app/v1/allocations/${encode(request.groupId)}/replacements", body) { reply ->
            NodeReplacement(
                reply["replacedNodes"]?.jsonArray.orEmpty().map { it.jsonPrimitive.content },
                reply["revision"]?.jsonPrimitive?.int ?: request.revision,
            )
        }
    }

    private suspend fun <T> post(path: String, body: JsonObject, read: (JsonObject) -> T): ApiResult<T> =
        withContext(Dispatchers.IO) {
            try {
                val connection = URI(config.baseUrl + path).toURL().openConnection() as HttpURLConnection
                try {
                    connection.requestMethod = "POST"
                    connection.connectTimeout = 10_000
                    connection.readTimeout = 30_000
                    connection.doOutput = true
                    connection.setRequestProperty("Accept", "application/json")
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    connection.outputStream.use { it.write(body.toString().toByteArray()) }
                    val status = connection.responseCode
                    if (status !in 200..299) return@withContext ApiResult.Failure("http_$status")
                    val text = connection.inputStream.use { it.readBytes().decodeToString() }
                    ApiResult.Success(read(Json.parseToJsonElement(text.ifBlank { "{}" }).jsonObject))
                } finally {
                    connection.disconnect()
                }
            } catch (e: IOException) {
                ApiResult.Failure("network")
            } catch (e: RuntimeException) {
                ApiResult.Failure("invalid_response")
            }
        }

    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")
}
