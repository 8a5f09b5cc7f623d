package app.session

import android.content.Context
import app.bootstrap.DeviceSession
import app.bootstrap.Secret
import app.registration.RegistrationClient
import app.secure.SecureStore
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Keeps the device session that registration, activation or an access-key claim gave this device,
 * encrypted in its own SecureStore file. A missing or unreadable value reads as no session.
 */
class SessionStore(context: Context) : DeviceSessionProvider, RegistrationClient {
    private val store = SecureStore(context, "kontakt_secure_device_session", "device_session", "kontakt_device_session_v1")

    override fun loadSession(): DeviceSession? = runCatching {
        val json = Json.parseToJsonElement(store.readDecrypted() ?: return null).jsonObject
        DeviceSession(
            json.getValue("applicationId").jsonPrimitive.content,
            json.getValue("deviceId").jsonPrimitive.content,
            Secret(json.getValue("sessionToken").jsonPrimitive.content),
        )
    }.getOrNull()

    override fun sessionOrNull(): DeviceSession? = loadSession()

    fun saveSession(session: DeviceSession) {
        store.writeEncrypted(
            buildJsonObject {
                put("applicationId", session.applicationId)
                put("deviceId", session.deviceId)
                put("sessionToken", session.sessionToken.value)
            }.toString(),
        )
    }

    fun clear() {
        store.clearValue()
    }
}
