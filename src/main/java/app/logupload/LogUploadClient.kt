/*
 * Wraps the app's mobile backend calls for flow logging and message receipts: fetching the logging
 * policy, uploading gzip log files and posting receipts, then turning the JSON replies into a
 * policy, an upload acknowledgement or an accepted count. Each network call loads the device
 * session, joins the base URL and a path, and maps the outcome the same way: success becomes
 * FetchSuccess, 401/403 becomes AccessDenied, 5xx or an IOException becomes UnknownError, and
 * other failures become SampleOrigin. The untyped fields hold real collaborators after the
 * two-argument constructor, or providers when the instance serves as a Factory, so only one of
 * those roles works for a given instance.
 */
package app.logupload

import android.content.Context
import androidx.lifecycle.a1_2
import app.bootstrap.AccessDenied
import app.bootstrap.DeviceSession
import app.bootstrap.Failure
import app.bootstrap.FetchResult
import app.bootstrap.FetchSuccess
import app.bootstrap.ProbeResult
import app.bootstrap.RejectReason
import app.bootstrap.SampleOrigin
import app.bootstrap.UnknownError
import app.clock.ClockSource
import app.diagnostics.FlowLogLevel
import app.kontakt.diagnostics.FlowLogPolicy
import app.kontakt.diagnostics.FlowLogUploadAck
import app.factory.Factory
import app.inbox.MessageApiService
import app.inject.Provider
import app.messaging.ProjectMessageReceipt
import app.mobile.BinaryHttpSender
import app.mobile.ConfigFetcher
import app.mobile.MobileBinaryHttpRequest
import app.mobile.MobileHttpRequest
import app.mobile.MobileServiceConfig
import app.mobile.fetch
import app.mobile.send
import app.registration.RegistrationClient
import app.scheduling.UploadScheduler
import app.settings.SettingsStore
import app.tasks.TaskRunner
import app.timing.ElapsedClock
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import java.io.IOException
import java.util.concurrent.Executor
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every field is typed Any? and is cast at each use, so a field set for one role throws
 * ClassCastException when the other role reads it.
 */
class LogUploadClient() : Factory<Any> {

    /**
     * In the network methods this is a MobileServiceConfig whose baseUrl prefixes both paths; in
     * get() it must be a Provider yielding a Context.
     */
    @JvmField var serviceConfig: Any? = null
    /**
     * Read as a RegistrationClient by every network method; get() reads it as a Provider of
     * SettingsStore.
     */
    @JvmField var sessionSource: Any? = null
    @JvmField var configFetcher: Any? = null
    @JvmField var binarySender: Any? = null
    @JvmField var policyPath: Any? = null
    @JvmField var uploadPath: Any? = null
    @JvmField var json: Any? = null

    /**
     * Sets the client role: the paths are appended to baseUrl with no separator, so they need
     * their leading slash.
     */
    constructor(serviceConfig: MobileServiceConfig, sessionSource: RegistrationClient) : this() {
        this.serviceConfig = serviceConfig
        this.sessionSource = sessionSource
        configFetcher = a1_2(18)
        binarySender = a1_2(17)
        policyPath = "/app/v1/logging/policy"
        uploadPath = "/app/v1/logs/upload"
        // ignoreUnknownKeys and isLenient let replies carry extra fields or relaxed syntax without
        // failing a parse.
        json = Json {
            ignoreUnknownKeys = true
            explicitNulls = false
            encodeDefaults = true
            isLenient = true
        }
    }

    // The fields hold injected providers when this instance is used as a factory.
    override fun get(): Any {
        // Builds a fresh UploadScheduler on every call, with new clock instances each time;
        // uploadPath feeds the Executor and policyPath the second TaskRunner, whatever their
        // names.
        val context = (serviceConfig as Provider<*>).get() as Context
        val settingsStore = (sessionSource as Provider<*>).get() as SettingsStore
        val taskRunner = (configFetcher as Provider<*>).get() as TaskRunner
        val dispatcher = (binarySender as a1_2).get() as a1_2
        val executor = (uploadPath as Provider<*>).get() as Executor
        val syncRunner = (policyPath as Provider<*>).get() as TaskRunner
        val clock = ClockSource()
        val elapsedClock = ElapsedClock()
        val metricsRunner = (json as Provider<*>).get() as TaskRunner
        return UploadScheduler(
            context,
            settingsStore,
            taskRunner,
            dispatcher,
            executor,
            syncRunner,
            clock,
            elapsedClock,
            metricsRunner,
        )
    }

    suspend fun fetchPendingLogs(): FetchResult {
        // With no stored session this returns Failure(ProbeResult) before any request is sent.
        val r = (sessionSource as RegistrationClient).loadSession() ?: return Failure(ProbeResult)
        val request = MobileHttpRequest(
            method  = "GET",
            url     = "${(serviceConfig as MobileServiceConfig).baseUrl}${policyPath as String}",
            headers = authHeaders(r),
        )
        return try {
            val response = (configFetcher as ConfigFetcher).fetch(request)
            // Any 2xx-style success wins first; 401 and 403 share one rejection, and every other
            // non-5xx status falls to SampleOrigin.
            when {
                response.successful -> FetchSuccess((binarySender as MessageApiService).parseMessages(response.body))
                response.statusCode == 401 || response.statusCode == 403 -> Failure(AccessDenied(RejectReason.RESTRICTED))
                response.statusCode >= 500 -> Failure(UnknownError)
                else -> Failure(SampleOrigin)
            }
        } catch (_: IOException) {
            Failure(UnknownError)
        } catch (e: CancellationException) {
            // Coroutine cancellation is a RuntimeException subtype, so it must be rethrown here,
            // before the RuntimeException branch, or a cancelled call would come back as an
            // ordinary failure.
            throw e
        } catch (_: RuntimeException) {
            // This includes IllegalArgumentException from a malformed reply body, so bad JSON
            // after a successful status still ends as SampleOrigin.
            Failure(SampleOrigin)
        }
    }

    suspend fun uploadReceipts(receipts: ArrayList<ProjectMessageReceipt>): FetchResult {
        // Blank ids are dropped before the cap: 150 receipts with 10 blank ones send the first 100
        // of the remaining 140, and the rest are not sent.
        val valid = receipts.filter { it.messageId.isNotBlank() }.take(100)
        // An empty batch succeeds with 0 without loading a session or touching the network.
        if (valid.isEmpty()) return FetchSuccess(0)
        val r = (sessionSource as RegistrationClient).loadSession() ?: return Failure(ProbeResult)
        val body = buildJsonObject {
            put("schemaVersion", "project-message-receipts.v1")
            put("applicationId", r.applicationId)
            put("deviceId", r.deviceId)
            // The session token travels in the JSON body here rather than in an Authorization
            // header.
            put("sessionToken", r.sessionToken.value)
            putJsonArray("receipts") {
                valid.forEach { receipt ->
                    add(buildJsonObject {
                        put("connectionMessageId", receipt.messageId)
                        put("status", receipt.status)
                        // deviceDbId is written only when present, so the key is absent rather
                        // than null.
                        receipt.deviceDbId?.let { put("deviceDbId", it) }
                    })
                }
            }
        }
        return try {
            val response = (configFetcher as ConfigFetcher).fetch(
                MobileHttpRequest(
                    method  = "POST",
                    url     = "${(serviceConfig as MobileServiceConfig).baseUrl}${uploadPath as String}",
                    body    = (json as Json).encodeToString(JsonObject.serializer(), body),
                )
            )
            when {
                // The reported count comes from the server's "accepted" field, not from the number
                // sent.
                response.successful -> FetchSuccess(parseReceiptCount(response.body))
                response.statusCode == 401 || response.statusCode == 403 -> Failure(AccessDenied(RejectReason.RESTRICTED))
                response.statusCode >= 500 -> Failure(UnknownError)
                else -> Failure(SampleOrigin)
            }
        } catch (_: IOException) {
            Failure(UnknownError)
        } catch (e: CancellationException) {
            throw e
        } catch (_: RuntimeException) {
            Failure(SampleOrigin)
        }
    }

    suspend fun fetchPolicy(): FetchResult {
        // Unlike the other calls, a missing session does not stop this request; it goes out with
        // only an application id header.
        val r = (sessionSource as RegistrationClient).loadSession()
        return try {
            val headers = r?.let { authHeaders(it) } ?: mapOf("X-Application-Id" to "YOUR_APPLICATION_ID")
            val response = (configFetcher as ConfigFetcher).fetch(
                MobileHttpRequest(
                    method  = "GET",
                    url     = "${(serviceConfig as MobileServiceConfig).baseUrl}${policyPath as String}",
                    headers = headers,
                )
            )
            when {
                response.successful -> FetchSuccess(parsePolicy(response.body))
                response.statusCode == 401 || response.statusCode == 403 -> Failure(AccessDenied(RejectReason.RESTRICTED))
                response.statusCode >= 500 -> Failure(UnknownError)
                else -> Failure(SampleOrigin)
            }
        } catch (_: IOException) {
            Failure(UnknownError)
        } catch (e: CancellationException) {
            throw e
        } catch (_: RuntimeException) {
            Failure(SampleOrigin)
        }
    }

    suspend fun uploadLogFile(
        logSessionId: String,
        gzipBody: ByteArray,
        appVersion: String,
        osVersion: String,
        mobilePlatform: String = "android",
        uploadReason: String = "automatic_policy",
        idempotencyKey: String? = null,
    ): FetchResult {
        val r = (sessionSource as RegistrationClient).loadSession() ?: return Failure(ProbeResult)
        return try {
            // buildMap keeps insertion order, which the LinkedHashMap below preserves on the wire.
            val headers = buildMap {
                put("Content-Type", "application/gzip")
                put("X-Log-Session-Id", logSessionId)
                put("X-Log-Format", "flow-jsonl-gzip.v1")
                put("X-App-Version", appVersion)
                put("X-OS-Version", osVersion)
                put("X-Mobile-Platform", mobilePlatform)
                put("X-Log-Upload-Reason", uploadReason)
                // The key is trimmed and sent only if something remains: "  abc " becomes "abc",
                // and "   " sends no header.
                idempotencyKey?.trim()?.takeIf { it.isNotBlank() }?.let {
                    put("X-Idempotency-Key", it)
                }
            }
            // In authHeaders(r) + headers the right-hand map wins on a shared key, and auth
            // headers come first in the order.
            val response = (binarySender as BinaryHttpSender).send(MobileBinaryHttpRequest(
                "${(serviceConfig as MobileServiceConfig).baseUrl}${uploadPath as String}",
                gzipBody,
                LinkedHashMap(authHeaders(r) + headers),
            ))
            when {
                // The binary reply is decoded as UTF-8 before JSON parsing.
                response.successful -> FetchSuccess(parseUploadResponse(String(response.body, Charsets.UTF_8)))
                response.statusCode == 401 || response.statusCode == 403 -> Failure(AccessDenied(RejectReason.RESTRICTED))
                // Payload-too-large and unprocessable replies map to the same result as the else
                // branch.
                response.statusCode == 413 || response.statusCode == 422 -> Failure(SampleOrigin)
                response.statusCode >= 500 -> Failure(UnknownError)
                else -> Failure(SampleOrigin)
            }
        } catch (_: IOException) {
            Failure(UnknownError)
        } catch (e: CancellationException) {
            throw e
        } catch (_: RuntimeException) {
            Failure(SampleOrigin)
        }
    }

    /**
     * A blank body is read as "{}", so it yields 0; a non-object body such as "[]" fails in
     * jsonObject and is rethrown as IllegalArgumentException.
     */
    fun parseReceiptCount(body: String): Int {
        val parsed = try {
            val data = body.takeIf { it.isNotBlank() } ?: "{}"
            (json as Json).parseToJsonElement(data).jsonObject
        } catch (e: SerializationException) {
            throw IllegalArgumentException("Invalid message receipt JSON", e)
        } catch (e: IllegalArgumentException) {
            throw IllegalArgumentException("Invalid message receipt JSON", e)
        }
        // A non-integer "accepted", such as "x" or 3.5, also yields 0.
        return (parsed["accepted"] as? JsonPrimitive)?.intOrNull ?: 0
    }

    /**
     * Shared by both policy and upload-ack parsing; blank input becomes an empty object, and every
     * parse failure surfaces as IllegalArgumentException.
     */
    fun parseJson(body: String): JsonObject = try {
        val data = body.takeIf { it.isNotBlank() } ?: "{}"
        (json as Json).parseToJsonElement(data).jsonObject
    } catch (e: SerializationException) {
        throw IllegalArgumentException("Invalid flow logging JSON", e)
    } catch (e: IllegalArgumentException) {
        throw IllegalArgumentException("Invalid flow logging JSON", e)
    }

    /**
     * Each setting tries the camelCase key, then the snake_case key, then a default; with
     * {"policyVersion":"x","policy_version":4}, "x" is not an int, so 4 is used, and with neither
     * key the version is 1.
     */
    fun parsePolicy(body: String): FlowLogPolicy {
        val data = parseJson(body)
        // A "categories" value that is not an object gives an empty map, but a nested
        // non-primitive category value still throws from jsonPrimitive.
        val categories = data["categories"]?.let { element ->
            runCatching { element.jsonObject }.getOrNull()
        }.orEmpty()
            .mapNotNull { (raw, value) ->
                val key = raw.trim().lowercase().takeIf { it.isNotBlank() } ?: return@mapNotNull null
                // Keys are trimmed and lowercased, so " Net " and "net" collide and toMap keeps
                // the later one.
                key to FlowLogLevel.parse(value.jsonPrimitive.contentOrNull)
            }
            .toMap()
        return FlowLogPolicy(
            data.optInt("policyVersion", data.optInt("policy_version", 1)),
            data.optBoolean("enabled", true),
            FlowLogLevel.parse(data.optString("level")),
            data.optBoolean("uploadEnabled", data.optBoolean("upload_enabled", false)),
            FlowLogLevel.parse(data.optString("uploadLevel") ?: data.optString("upload_level")),
            data.optInt("retentionDays", data.optInt("retention_days", 3)),
            data.optLong("maxTotalBytes", data.optLong("max_total_bytes", 20_971_520L)),
            data.optLong("maxFileBytes", data.optLong("max_file_bytes", 3_145_728L)),
            data.optLong("maxUploadBytes", data.optLong("max_upload_bytes", 6_291_456L)),
            categories,
            data.optString("uploadWindowLocalTime")
                ?: data.optString("upload_window_local_time")
                ?: "02:00-05:00",
            data.optLong(
                "nextCheckAfterSeconds",
                data.optLong("next_check_after_seconds", 21_600L),
            ),
            data.optLong("jitterSeconds", data.optLong("jitter_seconds", 3_600L)),
            data.optString("expiresAt") ?: data.optString("expires_at"),
        )
    }

    /**
     * Missing ids come back as empty strings, and flags default to false, so an empty reply reads
     * as not accepted and not a duplicate.
     */
    fun parseUploadResponse(body: String): FlowLogUploadAck {
        val data = parseJson(body)
        return FlowLogUploadAck(
            data.optBoolean("accepted", false),
            data.optBoolean("duplicate", false),
            data.optString("uploadId") ?: data.optString("upload_id").orEmpty(),
            data.optString("logSessionId") ?: data.optString("log_session_id").orEmpty(),
            data.optInt("eventCount", data.optInt("event_count", 0)),
        )
    }

    companion object {

        /**
         * Builds the three headers that identify the device and carry the session token as a
         * Bearer credential.
         */
        @JvmStatic
        fun authHeaders(session: DeviceSession): Map<String, String> = mapOf(
            "X-Application-Id" to session.applicationId,
            "X-Device-Id" to session.deviceId,
            "Authorization" to "Bearer ${session.sessionToken.value}",
        )

        /**
         * JSON null yields the fallback, but an object or array value makes jsonPrimitive throw
         * IllegalArgumentException.
         */
        @JvmStatic
        fun JsonObject.optBoolean(name: String, fallback: Boolean): Boolean =
            this[name]?.jsonPrimitive?.booleanOrNull ?: fallback

        /**
         * A number outside Int range, such as 3000000000, is not read as an Int, so the fallback
         * is returned.
         */
        @JvmStatic
        fun JsonObject.optInt(name: String, fallback: Int): Int =
            this[name]?.jsonPrimitive?.intOrNull ?: fallback

        @JvmStatic
        fun JsonObject.optLong(name: String, fallback: Long): Long =
            this[name]?.jsonPrimitive?.longOrNull ?: fallback

        /**
         * Returns null for a missing key, JSON null or a blank string, which lets callers chain
         * alternatives with ?:.
         */
        @JvmStatic
        fun JsonObject.optString(name: String): String? =
            this[name]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() }
    }
}
