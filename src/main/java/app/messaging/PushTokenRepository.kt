package app.messaging

import android.content.Context
import app.bootstrap.FetchResult
import app.bootstrap.FetchSuccess
import app.payment.PushTokenApi

/**
 * Registers this device's push token with the API and keeps the id the API gave it (preferences
 * file kontakt_push_token), so that turning push notifications off can delete the registration.
 */
class PushTokenRepository(private val api: PushTokenApi, context: Context) {
    private val preferences = context.applicationContext.getSharedPreferences("kontakt_push_token", Context.MODE_PRIVATE)

    /** The id of the registration the API last confirmed, or null. */
    fun registeredTokenId(): String? = preferences.getString("token_id", null)

    /** Sends the token; on success the registration's id is kept. */
    suspend fun submitRequest(request: PushTokenRegistrationRequest): FetchResult {
        val result = api.register(request) as FetchResult
        if (result is FetchSuccess<*>) {
            preferences.edit().putString("token_id", (result.value as PushTokenRegistration).tokenId).apply()
        }
        return result
    }

    /** Deletes the kept registration from the API; with none kept there is nothing to send. */
    suspend fun unregister(): FetchResult {
        val tokenId = registeredTokenId() ?: return FetchSuccess(Unit)
        val result = api.delete(tokenId) as FetchResult
        if (result is FetchSuccess<*>) {
            preferences.edit().remove("token_id").apply()
        }
        return result
    }
}
