/*
 * Attaches an e-mail address to the account in two POST calls, each carrying the device session's
 * headers. requestCode ignores the answer's body, so any 2xx is a FetchSuccess. verifyCode turns
 * every outcome into CodeVerified or a CodeRejected with a reason string. Without a stored
 * session, neither call reaches the network.
 */
package app.api

import app.bootstrap.Failure
import app.bootstrap.FetchResult
import app.bootstrap.ProbeResult
import app.mobile.ApiConfig
import app.mobile.ConfigFetcher
import app.mobile.MobileHttpRequest
import app.mobile.fetch
import app.session.DeviceSessionProvider
import java.io.IOException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import subscription.ActivationAccount
import subscription.ActivationResponse
import subscription.CodeRejected
import subscription.CodeVerification
import subscription.CodeVerified

/**
 * Attaches an e-mail address to the device's account: the backend mails a one-time code, and the
 * code sent back proves the address.
 */
class AuthClient(
    private val config: ApiConfig,
    private val sessions: DeviceSessionProvider,
    private val http: ConfigFetcher,
) {
    suspend fun requestCode(email: String): FetchResult {
        // With no session, the call fails at once with ProbeResult, and nothing is sent.
        val session = sessions.sessionOrNull() ?: return Failure(ProbeResult)
        val body = buildJsonObject { put("email", email) }
        // The read block returns nothing, so a 2xx body is never parsed and can't cause a
        // ProtocolError.
        return http.call(MobileHttpRequest("POST", config.baseUrl + "/app/v1/auth/email/code", sessionHeaders(session), body.toString())) { }
    }

    /** A 4xx answer with an error code is a rejection for that reason; other failures get a fixed reason. */
    suspend fun verifyCode(contact: String, code: String): CodeVerification {
        // With no session, the reason is "unauthorized", and nothing is sent.
        val session = sessions.sessionOrNull() ?: return CodeRejected("unauthorized")
        val body = buildJsonObject {
            put("email", contact)
            put("code", code)
        }
        val request = MobileHttpRequest("POST", config.baseUrl + "/app/v1/auth/email/verify", sessionHeaders(session), body.toString())
        // The fetch is made here instead of through call so that the backend's own error code can
        // become the reason.
        val response = try {
            http.fetch(request)
        } catch (_: IOException) {
            return CodeRejected("network")
        }
        if (!response.successful) {
            // For example, 503 gives "backend_unavailable", 422 with {"detail":{"code":"x"}} gives
            // "x", and 404 with no code gives "http_404".
            return CodeRejected(if (response.statusCode >= 500) "backend_unavailable" else errorCode(response) ?: "http_${response.statusCode}")
        }
        return try {
            // A body without account, accountId or displayName throws, and that becomes
            // "invalid_response".
            val account = Json.parseToJsonElement(response.body).jsonObject.getValue("account").jsonObject
            CodeVerified(ActivationResponse(ActivationAccount(account.string("accountId"), account.string("displayName"))))
        } catch (_: RuntimeException) {
            CodeRejected("invalid_response")
        }
    }
}
