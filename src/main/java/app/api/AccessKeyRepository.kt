/*
 * Sends an account's access key to the backend in two POST calls. The preview reads the answer
 * into an AccessKeyPreview, while the claim also sends this device's description and, on success,
 * saves the session it gets back. Both go through ConfigFetcher.call, so an unreachable backend, a
 * refusal or a bad body comes back as a Failure instead of an exception. Each request carries the
 * stored session's headers when one is saved.
 */
package app.api

import app.bootstrap.AccessKeyPreview
import app.bootstrap.DeviceLinkTokenClaimRequest
import app.bootstrap.DeviceSession
import app.bootstrap.FetchResult
import app.bootstrap.FetchSuccess
import app.bootstrap.Secret
import app.mobile.ApiConfig
import app.mobile.ConfigFetcher
import app.mobile.MobileHttpRequest
import app.session.SessionStore
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/**
 * Links this device to an existing account by that account's access key: the preview shows whose
 * account it is, the claim moves the device onto it and stores the session the backend gives.
 */
class AccessKeyRepository(
    private val config: ApiConfig,
    private val sessions: SessionStore,
    private val http: ConfigFetcher,
) {
    suspend fun previewAccessKey(key: Secret): FetchResult {
        // Trimming means a pasted key with stray spaces or a trailing newline is sent as the bare
        // key.
        val body = buildJsonObject { put("accessKey", key.value.trim()) }
        return http.call(post("/app/v1/access-keys/preview", body.toString())) { text ->
            val json = Json.parseToJsonElement(text).jsonObject
            // A missing userId, supportId, subscriptionStatus, devicesUsed or devicesMax, or a
            // count that is not an integer, throws here, and call turns that into ProtocolError;
            // remainingDays is null when absent or not an integer.
            AccessKeyPreview(
                json.string("userId"),
                json.string("supportId"),
                json.stringOrNull("maskedEmail"),
                json.stringOrNull("username"),
                json.string("subscriptionStatus"),
                json.stringOrNull("planType"),
                json.stringOrNull("expiresAt"),
                json["remainingDays"]?.jsonPrimitive?.intOrNull,
                json.getValue("devicesUsed").jsonPrimitive.int,
                json.getValue("devicesMax").jsonPrimitive.int,
            )
        }
    }

    suspend fun claimAccessKey(request: DeviceLinkTokenClaimRequest): FetchResult {
        val body = buildJsonObject {
            put("accessKey", request.token.value.trim())
            putJsonObject("device") { putDevice(request.device) }
        }
        val result = http.call(post("/app/v1/access-keys/claim", body.toString())) {
            readSession(Json.parseToJsonElement(it).jsonObject.getValue("session").jsonObject)
        }
        // Only a successful claim touches the store, so a refused or failed claim leaves the saved
        // session as it was.
        if (result is FetchSuccess<*>) sessions.saveSession(result.value as DeviceSession)
        return result
    }

    /**
     * Headers are looked up on every request, so a session saved by a claim is the one the next
     * call sends.
     */
    private fun post(path: String, body: String) =
        MobileHttpRequest("POST", config.baseUrl + path, sessions.loadSession()?.let(::sessionHeaders) ?: emptyMap(), body)
}
