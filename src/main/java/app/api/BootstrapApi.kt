package app.api

import app.bootstrap.ActivateSubscriptionRequest
import app.bootstrap.BootstrapPayload
import app.bootstrap.DeviceActivation
import app.bootstrap.DeviceSession
import app.bootstrap.FetchResult
import app.bootstrap.FetchSuccess
import app.mobile.ApiConfig
import app.mobile.ConfigFetcher
import app.mobile.MobileHttpRequest
import app.mobile.MobilePublicConfig
import app.mobile.MobileStartupTrial
import app.mobile.MobileStartupUser
import app.remote.ConfigCodec
import app.session.SessionStore
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/**
 * The backend calls of the first-run bootstrap (config, user, trial, device, bootstrap), of the
 * bootstrap refresh and of subscription activation. A registration or activation stores the device
 * session it is given; the bootstrap is read with ConfigCodec.
 */
class BootstrapApi(
    private val config: ApiConfig,
    private val sessions: SessionStore,
    private val http: ConfigFetcher,
    private val codec: ConfigCodec = ConfigCodec(6),
) {
    /** Step "config": the project's public settings, needed before anything else. */
    suspend fun fetchPublicConfig(): FetchResult =
        http.call(MobileHttpRequest("GET", config.baseUrl + "/app/v1/public-config")) { body ->
            val json = parse(body)
            MobilePublicConfig(
                json.string("schemaVersion"),
                json.string("projectId"),
                json.string("projectSlug"),
                json.string("projectName"),
                json["supportEnabled"]?.jsonPrimitive?.booleanOrNull ?: false,
                json.string("paymentMode"),
                json["features"]?.jsonArray?.mapTo(LinkedHashSet()) { it.jsonPrimitive.content } ?: emptySet<String>(),
                LinkedHashMap(json["featureFlags"]?.jsonObject?.mapValues { it.value.jsonPrimitive.boolean } ?: emptyMap()),
            )
        }

    /** Step "user": the account of this device, created on its first run and found again after. */
    suspend fun createUser(device: DeviceActivation): FetchResult =
        http.call(post("/app/v1/startup/users", null, buildJsonObject { putJsonObject("device") { putDevice(device) } })) { body ->
            val json = parse(body)
            MobileStartupUser(json.string("userId"), json.string("displayName"), json.getValue("created").jsonPrimitive.boolean)
        }

    /** Step "trial": the backend grants the user's trial once; later calls report the same one. */
    suspend fun startTrial(user: MobileStartupUser, device: DeviceActivation): FetchResult =
        http.call(
            post(
                "/app/v1/startup/trials",
                null,
                buildJsonObject {
                    put("userId", user.userId)
                    put("deviceUid", device.deviceUid)
                },
            ),
        ) { body ->
            val json = parse(body)
            MobileStartupTrial(json.getValue("created").jsonPrimitive.boolean, json.stringOrNull("expiresAt"))
        }

    /** Step "device": registers this device for the user and stores the session it is given. */
    suspend fun registerDevice(user: MobileStartupUser, device: DeviceActivation): FetchResult {
        val body = buildJsonObject {
            put("userId", user.userId)
            putJsonObject("device") { putDevice(device) }
        }
        val result = http.call(post("/app/v1/devices", null, body)) { readSession(parse(it).getValue("session").jsonObject) }
        if (result is FetchSuccess<*>) sessions.saveSession(result.value as DeviceSession)
        return result
    }

    /**
     * Step "bootstrap", and every refresh: the bootstrap of the stored session's device. Without a
     * session the call goes out unauthenticated and the backend's refusal is the answer.
     */
    suspend fun fetchBootstrap(): FetchResult {
        val headers = sessions.loadSession()?.let(::sessionHeaders) ?: emptyMap()
        return http.call(MobileHttpRequest("GET", config.baseUrl + "/app/v1/bootstrap", headers)) {
            codec.parseBootstrap(it)
        }
    }

    /**
     * Activates a subscription by its token (a code or link) on this device: the backend links the
     * device to the subscription's account, and the session and bootstrap it answers with are used.
     */
    suspend fun activate(request: ActivateSubscriptionRequest): FetchResult {
        val body = buildJsonObject {
            put("subscriptionToken", request.subscriptionToken.value)
            putJsonObject("device") { putDevice(request.device) }
        }
        val result = http.call(post("/app/v1/subscriptions/activate", sessions.loadSession(), body)) { text ->
            val json = parse(text)
            readSession(json.getValue("session").jsonObject) to
                codec.parseBootstrap(json.getValue("bootstrap").jsonObject.toString())
        }
        if (result !is FetchSuccess<*>) return result
        val (session, bootstrap) = result.value as Pair<*, *>
        sessions.saveSession(session as DeviceSession)
        return FetchSuccess(bootstrap as BootstrapPayload)
    }

    private fun post(path: String, session: DeviceSession?, body: JsonObject) =
        MobileHttpRequest("POST", config.baseUrl + path, session?.let(::sessionHeaders) ?: emptyMap(), body.toString())

    private fun parse(body: String): JsonObject = Json.parseToJsonElement(body).jsonObject
}
