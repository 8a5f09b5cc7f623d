package app.api

import app.bootstrap.AccessDenied
import app.bootstrap.DeviceActivation
import app.bootstrap.DeviceSession
import app.bootstrap.Failure
import app.bootstrap.FetchResult
import app.bootstrap.FetchSuccess
import app.bootstrap.OfflineError
import app.bootstrap.ProtocolError
import app.bootstrap.RejectReason
import app.bootstrap.Secret
import app.bootstrap.ServerError
import app.mobile.ConfigFetcher
import app.mobile.MobileHttpRequest
import app.mobile.MobileHttpResponse
import app.mobile.fetch
import java.io.IOException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** The headers that carry a registered device's session on each call. */
internal fun sessionHeaders(session: DeviceSession): Map<String, String> = mapOf(
    "X-Application-Id" to session.applicationId,
    "X-Device-Id" to session.deviceId,
    "Authorization" to "Bearer ${session.sessionToken.value}",
)

/**
 * Sends the request and reads a 2xx body with [read]. 401 and 403 give AccessDenied (REVOKED when
 * the error code says access_revoked), 5xx ServerError, an unreachable backend OfflineError, and any
 * other status or an unreadable body ProtocolError.
 */
internal suspend fun <T> ConfigFetcher.call(request: MobileHttpRequest, read: (String) -> T): FetchResult {
    val response = try {
        fetch(request)
    } catch (_: IOException) {
        return Failure(OfflineError)
    }
    return when {
        response.successful -> try {
            FetchSuccess(read(response.body))
        } catch (_: RuntimeException) {
            Failure(ProtocolError)
        }
        response.statusCode == 401 || response.statusCode == 403 -> Failure(
            AccessDenied(if (errorCode(response) == "access_revoked") RejectReason.REVOKED else RejectReason.RESTRICTED),
        )
        response.statusCode >= 500 -> Failure(ServerError)
        else -> Failure(ProtocolError)
    }
}

/** The code of an error answer ({"detail":{"code"}}), or null when the body has none. */
internal fun errorCode(response: MobileHttpResponse): String? = runCatching {
    Json.parseToJsonElement(response.body).jsonObject["detail"]?.jsonObject?.get("code")?.jsonPrimitive?.contentOrNull
}.getOrNull()

internal fun JsonObject.string(name: String): String = getValue(name).jsonPrimitive.content

internal fun JsonObject.stringOrNull(name: String): String? = get(name)?.jsonPrimitive?.contentOrNull

/** The session object of a registration, activation or claim answer. */
internal fun readSession(json: JsonObject): DeviceSession =
    DeviceSession(json.string("applicationId"), json.string("deviceId"), Secret(json.string("sessionToken")))

/** The device as the API receives it when the device registers, activates or links. */
internal fun JsonObjectBuilder.putDevice(device: DeviceActivation) {
    put("applicationId", device.applicationId)
    put("deviceUid", device.deviceUid)
    put("platform", device.platform)
    put("displayName", device.deviceLabel)
    put("appVersion", device.appVersion)
    put("osVersion", device.osVersion)
}
