package app.token

import android.content.Context
import android.content.SharedPreferences
import app.bootstrap.Secret
import app.secure.SecureStore
import javax.crypto.SecretKey

/**
 * Keeps the subscription token encrypted under "subscription_token", in the same v1:iv:ciphertext
 * envelope as SecureStore; SecureStore.applyBootstrap writes it with this store's key.
 */
class TokenStore(context: Context) {
    private val store = SecureStore(context, "kontakt_subscription_token", "subscription_token", "kontakt_subscription_token_v1")

    val prefs: SharedPreferences
        get() = store.third as SharedPreferences

    fun getOrCreateKey(): SecretKey = store.getOrCreateKey()

    /** Null when no token is stored; a damaged value throws, as SecureStore.readDecrypted does. */
    fun loadToken(): Secret? = store.readDecrypted()?.let(::Secret)
}
