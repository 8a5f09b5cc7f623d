/*
 * Requests a checkout for a plan from the payment endpoint and turns the outcome into a
 * CheckoutResult: CheckoutSuccess with payment details, or a CheckoutError or CheckoutFailure
 * carrying a string code. checkout builds the JSON body from the device session and the request,
 * then posts it. A 2xx body goes to parseCheckout, while other statuses go through the status
 * table in checkout, with help from mapHttpError and extractErrorCode. All response parsing uses
 * parseJson, so a body that is not a JSON object surfaces as IllegalArgumentException and is
 * caught in checkout. Fields are read through jsonText, which treats missing, null and blank
 * values alike, so many fields fall back to an alternate key.
 */
package app.payment

import app.mobile.ApiConfig
import app.mobile.HttpClient
import app.mobile.HttpRequestModel
import app.mobile.fetch
import app.mobile.HttpResponse
import app.payment.CheckoutError
import app.payment.CheckoutFailure
import t6.CheckoutRequest
import app.payment.CheckoutResult
import app.payment.CheckoutSuccess
import app.payment.PaymentDetails
import app.session.DeviceSessionProvider
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * The class holds no mutable state; each checkout call reads the current session afresh.
 */
class PaymentApi(
    private val config: ApiConfig,
    private val sessionProvider: DeviceSessionProvider,
    private val httpClient: HttpClient,
) {
    private val path = "/app/v1/payments/checkout"

    private val json = Json {
        ignoreUnknownKeys = true
    }

    suspend fun checkout(request: CheckoutRequest): CheckoutResult {
        // With no session, nothing is sent and the caller gets the plain error code
        // "unauthorized".
        val session = sessionProvider.sessionOrNull() ?: return CheckoutError("unauthorized")
        val body = buildJsonObject {
            put("schemaVersion", "mobile-payment-checkout.v1")
            put("applicationId", session.applicationId)
            put("deviceId", session.deviceId)
            // Credentials travel inside the JSON body, not as headers.
            put("sessionToken", session.sessionToken.value)
            put("planId", request.planId)
            put("pricingVersion", request.pricingVersion)
        }
        // IOException maps to "network". Cancellation propagates. Any other RuntimeException maps to "invalid_response",
        // including the IllegalArgumentException that parseJson throws for a malformed success
        // body.
        return try {
            val response = httpClient.fetch(
                HttpRequestModel(
                    method = "POST",
                    url = "${config.baseUrl}$path",
                    body = json.encodeToString(JsonObject.serializer(), body),
                ),
            )
            if (response.successful) {
                parseCheckout(response.body)
            } else {
                // Order matters: 501 is matched here before the >=500 fallback, so it yields
                // endpoint_unavailable rather than backend_unavailable. For example, 400 gives
                // payment_http_400 and 502 gives backend_unavailable.
                when (response.statusCode) {
                    404, 501 -> CheckoutError("endpoint_unavailable")
                    401, 403 -> mapHttpError(response)
                    // extractErrorCode prefers detail.code, so a body like
                    // {"detail":{"code":"pricing_version_stale"}} becomes
                    // pricing_refresh_required, while any other or unreadable 409 body gives
                    // payment_http_409.
                    409 -> if (extractErrorCode(response) == "pricing_version_stale") {
                        CheckoutError("pricing_refresh_required")
                    } else {
                        CheckoutFailure("payment_http_${response.statusCode}")
                    }
                    // Only the payment_unavailable code turns a 503 into a CheckoutError;
                    // otherwise a 503 is treated like any other 5xx.
                    503 -> if (extractErrorCode(response) == "payment_unavailable") {
                        CheckoutError("payment_not_configured")
                    } else {
                        CheckoutFailure("backend_unavailable")
                    }
                    else -> if (response.statusCode >= 500) {
                        CheckoutFailure("backend_unavailable")
                    } else {
                        CheckoutFailure("payment_http_${response.statusCode}")
                    }
                }
            }
        } catch (exception: IOException) {
            CheckoutFailure("network")
        } catch (exception: CancellationException) {
            // This catch must stay above the RuntimeException one, because CancellationException
            // is itself a RuntimeException and would otherwise become invalid_response.
            throw exception
        } catch (exception: RuntimeException) {
            CheckoutFailure("invalid_response")
        }
    }

    /**
     * Reached only for 401 and 403. A 401 always yields access_denied whatever the body says; a
     * 403 does so only when the error code is device_session_invalid, and any other 403 yields
     * payment_service_forbidden.
     */
    private fun mapHttpError(response: HttpResponse): CheckoutResult {
        val code = extractErrorCode(response)
        // Parse failures are swallowed here so that an error response with a non-JSON body still
        // maps by status. The message comes from detail.message, then the top-level message, and
        // is otherwise empty.
        val detail = runCatching { parseJson(response.body) }.getOrNull()
        val message = detail?.let { root ->
            (root["detail"] as? JsonObject)
                ?.let { jsonText(it, "message") }
                ?: jsonText(root, "message")
        } ?: ""
        return when {
            code == "device_session_invalid" || response.statusCode == 401 -> {
                CheckoutError("access_denied")
            }
            code == "core_error" && message.contains("scope", ignoreCase = true) -> {
                CheckoutFailure("payment_service_forbidden")
            }
            else -> CheckoutFailure("payment_service_forbidden")
        }
    }

    /**
     * Called only for 2xx responses; an empty or non-object body throws from parseJson, and
     * checkout then reports invalid_response.
     */
    private fun parseCheckout(raw: String): CheckoutResult {
        val obj = parseJson(raw)
        // The URL is looked up under three keys in order, stopping at the first non-blank value.
        val checkoutUrl = jsonText(obj, "checkoutUrl")
            ?: jsonText(obj, "paymentUrl")
            ?: jsonText(obj, "url")
        if (checkoutUrl.isNullOrBlank()) {
            // A 2xx response without a usable URL is still an error, carrying the server's reason
            // when one is present.
            return CheckoutError(jsonText(obj, "reason") ?: "checkout_url_missing")
        }
        // Each field tries the camelCase key, then the snake_case one. Numbers are read as text
        // and then parsed, so both 1490 and "1490" give 1490, while "14.9" fails toIntOrNull and
        // the snake_case key is tried next.
        return CheckoutSuccess(
            PaymentDetails(
                checkoutUrl = checkoutUrl,
                paymentId = jsonText(obj, "paymentId") ?: jsonText(obj, "payment_id"),
                provider = jsonText(obj, "provider"),
                status = jsonText(obj, "status"),
                amountRub = jsonText(obj, "amountRub")?.toIntOrNull()
                    ?: jsonText(obj, "amount_rub")?.toIntOrNull(),
                currency = jsonText(obj, "currency"),
                durationDays = jsonText(obj, "durationDays")?.toIntOrNull()
                    ?: jsonText(obj, "duration_days")?.toIntOrNull(),
                planLabel = jsonText(obj, "planLabel") ?: jsonText(obj, "plan_label"),
                pricingVersion = jsonText(obj, "pricingVersion")
                    ?: jsonText(obj, "pricing_version"),
            ),
        )
    }

    private fun extractErrorCode(response: HttpResponse): String? {
        // Returns null when the body is not a JSON object, which sends the code comparisons in
        // checkout to their default branch.
        val obj = runCatching { parseJson(response.body) }.getOrNull() ?: return null
        val detail = obj["detail"] as? JsonObject
        return detail?.let { jsonText(it, "code") } ?: jsonText(obj, "code")
    }

    private fun parseJson(raw: String): JsonObject =
        try {
            // Both a decoding failure and a top-level value that is not an object, such as a JSON
            // array, end up as an IllegalArgumentException with this message.
            json.parseToJsonElement(raw).jsonObject
        } catch (exception: SerializationException) {
            throw IllegalArgumentException("Invalid payment checkout JSON", exception)
        } catch (exception: IllegalArgumentException) {
            throw IllegalArgumentException("Invalid payment checkout JSON", exception)
        }

    companion object {
        // Non-blank string content of a primitive field, or null.
        private fun jsonText(obj: JsonObject, key: String): String? =
            (obj[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content?.takeIf { it.isNotBlank() }
    }
}
