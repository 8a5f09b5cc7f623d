/*
 * Registers and removes this device's push token on the server, returning OperationSucceeded on
 * success or OperationFailed wrapping a reason. register sends the session credentials and token
 * details as a JSON body and reads the server's token id from the reply. delete sends the
 * credentials as headers on a DELETE to the token's own path. Both read the session first and
 * share one status mapping: 401 and 403 give AccessError, 5xx and IOException give TemporaryError,
 * and other statuses and runtime errors give RequestError. Both return Any, so callers must check
 * the concrete type.
 */
package app.payment

import app.bootstrap.AccessDenied as AccessError
import app.bootstrap.RejectReason as AccessStatus
import app.bootstrap.ProbeResult as NoSessionError
import app.bootstrap.Failure as OperationFailed
import app.bootstrap.FetchSuccess as OperationSucceeded
import app.bootstrap.ProtocolError as RequestError
import app.bootstrap.UnknownError as TemporaryError
import app.messaging.PushProvider
import app.messaging.PushTokenRegistration
import app.messaging.PushTokenRegistrationRequest
import app.mobile.ApiConfig
import app.mobile.HttpClient
import app.mobile.HttpRequestModel
import app.mobile.fetch
import app.session.DeviceSessionProvider
import java.io.IOException
import java.net.URLEncoder
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

class PushTokenApi(
    private val config: ApiConfig,
    private val sessionProvider: DeviceSessionProvider,
    private val httpClient: HttpClient,
) {
    private val path = "/app/v1/push-tokens"

    private val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * On success the result wraps a PushTokenRegistration built from the server reply.
     */
    suspend fun register(request: PushTokenRegistrationRequest): Any {
        val session = sessionProvider.sessionOrNull() ?: return OperationFailed(NoSessionError)
        val body = buildJsonObject {
            put("schemaVersion", "mobile-push-token.v1")
            put("applicationId", session.applicationId)
            put("deviceId", session.deviceId)
            put("sessionToken", session.sessionToken.value)
            put(
                "provider",
                when (request.provider) {
                    PushProvider.FCM -> "fcm"
                    PushProvider.UNKNOWN -> "unknown"
                },
            )
            put("token", request.token.trim())
            val locale = request.locale
            // Optional fields are left out of the body when null, not sent as JSON null.
            if (locale != null) {
                put("locale", locale)
            }
            val appVersion = request.appVersion
            if (appVersion != null) {
                put("appVersion", appVersion)
            }
        }
        return try {
            val response = httpClient.fetch(
                HttpRequestModel(
                    method = "POST",
                    url = "${config.baseUrl}$path",
                    body = json.encodeToString(JsonObject.serializer(), body),
                ),
            )
            if (response.successful) {
                // request.provider is passed along so the result still has a provider when the
                // reply omits one.
                OperationSucceeded(parsePushToken(response.body, request.provider))
            } else {
                when (response.statusCode) {
                    401, 403 -> OperationFailed(AccessError(AccessStatus.RESTRICTED))
                    else -> if (response.statusCode >= 500) {
                        OperationFailed(TemporaryError)
                    } else {
                        OperationFailed(RequestError)
                    }
                }
            }
        } catch (exception: IOException) {
            OperationFailed(TemporaryError)
        } catch (exception: CancellationException) {
            // This catch must precede the RuntimeException catch, since CancellationException is a
            // RuntimeException.
            throw exception
        } catch (exception: RuntimeException) {
            // This also catches the IllegalArgumentException that parsePushToken throws for a
            // malformed reply or a missing token id.
            OperationFailed(RequestError)
        }
    }

    suspend fun delete(tokenId: String): Any {
        // The session check comes before the blank-id check, so a blank id with no session still
        // fails.
        val session = sessionProvider.sessionOrNull() ?: return OperationFailed(NoSessionError)
        // Nothing to remove on the server for a blank id.
        if (tokenId.isBlank()) {
            return OperationSucceeded(Unit)
        }
        return try {
            // URLEncoder uses form encoding, turning a space into "+" and a literal "+" into %2B,
            // so the replace only affects spaces. For example, "a b+c" becomes "a+b%2Bc" and then
            // "a%20b%2Bc".
            val encoded = URLEncoder.encode(tokenId, Charsets.UTF_8.name())
            val url = config.baseUrl + path + "/" + encoded.replace("+", "%20")
            // A DELETE carries no body here, so the same credentials as in register are sent as
            // headers, with the session token as a bearer value.
            val headers = mapOf(
                "X-Application-Id" to session.applicationId,
                "X-Device-Id" to session.deviceId,
                "Authorization" to "Bearer ${session.sessionToken.value}",
            )
            val response = httpClient.fetch(
                HttpRequestModel(
                    method = "DELETE",
                    url = url,
                    headers = headers,
                ),
            )
            // A token the server no longer knows counts as deleted.
            if (response.successful || response.statusCode == 404) {
                OperationSucceeded(Unit)
            } else {
                when (response.statusCode) {
                    401, 403 -> OperationFailed(AccessError(AccessStatus.RESTRICTED))
                    else -> if (response.statusCode >= 500) {
                        OperationFailed(TemporaryError)
                    } else {
                        OperationFailed(RequestError)
                    }
                }
            }
        } catch (exception: IOException) {
            OperationFailed(TemporaryError)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: RuntimeException) {
            OperationFailed(RequestError)
        }
    }

    private fun parsePushToken(raw: String, fallbackProvider: PushProvider): PushTokenRegistration {
        val obj = try {
            // A blank reply is parsed as an empty object, so it fails on the missing token id
            // rather than on JSON syntax; either way register reports RequestError.
            json.parseToJsonElement(if (raw.isBlank()) "{}" else raw).jsonObject
        } catch (exception: SerializationException) {
            throw IllegalArgumentException("Invalid push token JSON", exception)
        } catch (exception: IllegalArgumentException) {
            throw IllegalArgumentException("Invalid push token JSON", exception)
        }
        // The id is read from tokenId, then from id.
        val tokenId = jsonText(obj, "tokenId")
            ?: jsonText(obj, "id")
            ?: throw IllegalArgumentException("Push token id missing")
        // The provider reported by the server wins over the requested one.
        val provider = jsonText(obj, "provider")?.let {
            // Matching is case-insensitive under the root locale, so "FCM" and "fcm" both give
            // FCM, and any other non-blank value gives UNKNOWN.
            if (it.lowercase(Locale.ROOT) == "fcm") PushProvider.FCM else PushProvider.UNKNOWN
        } ?: fallbackProvider
        return PushTokenRegistration(tokenId, provider)
    }

    companion object {
        // Non-blank string content of a primitive field, or null.
        private fun jsonText(obj: JsonObject, key: String): String? =
            (obj[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content?.takeIf { it.isNotBlank() }
    }
}
