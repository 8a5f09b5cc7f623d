/*
 * Drives PushTokenRepository against ApiStubServer carrying the subscription routes, through a
 * PushTokenApi built from ApiConfig, a session provider and a1_2(18). The provider returns the
 * current value of session, so reassigning that field changes what later requests see. The first
 * test registers a token, checks the id kept locally and the entry kept by the server, then
 * unregisters twice. The second test sends three failing requests in turn and checks that none of
 * them leaves a token id.
 */
package app.messaging

import androidx.lifecycle.a1_2
import app.bootstrap.DeviceSession
import app.bootstrap.Failure
import app.bootstrap.FetchSuccess
import app.bootstrap.ProbeResult
import app.bootstrap.ProtocolError
import app.bootstrap.Secret
import app.bootstrap.UnknownError
import app.mobile.ApiConfig
import app.payment.PushTokenApi
import app.session.DeviceSessionProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ApiStubServer
import server.SubscriptionEndpoints

/** A push token is registered with the API once per device and token; turning push off deletes it. */
@RunWith(RobolectricTestRunner::class)
class PushTokenRepositoryTest {
    private val server = ApiStubServer()
    /**
     * Mutable so a test can drop or replace the session; the anonymous provider below reads this
     * field each time it is asked.
     */
    private var session: DeviceSession? = DeviceSession("app_kontakt_android", "device-1", Secret("token-1"))
    private val repository = PushTokenRepository(PushTokenApi(ApiConfig(), object : DeviceSessionProvider {
        override fun sessionOrNull() = session
    }, a1_2(18)), RuntimeEnvironment.getApplication())

    @Before
    fun start() {
        // Routes go onto the stub server in @Before, and @After stops the server, so each test
        // starts with the server running.
        SubscriptionEndpoints.install(server)
        server.start()
    }

    @After
    fun stop() = server.stop()

    private fun request(token: String) = PushTokenRegistrationRequest(PushProvider.FCM, token, "en-US", "0.1.0")

    @Test
    fun registerKeepsIdAndUnregisterDeletesIt() = runBlocking {
        // The token is sent with a leading and trailing space, and the server stores it trimmed.
        val registration = (repository.submitRequest(request(" fcm-token-1 ")) as FetchSuccess<*>).value as PushTokenRegistration
        assertEquals(PushProvider.FCM, registration.provider)
        assertEquals(registration.tokenId, repository.registeredTokenId())
        val stored = SubscriptionEndpoints.pushTokens.getValue(registration.tokenId)
        assertEquals("fcm-token-1", stored.getString("token"))
        assertEquals("en-US", stored.getString("locale"))
        // The same token again, this time already trimmed: the server still holds only the first
        // id, so a repeat adds no second registration.
        repository.submitRequest(request("fcm-token-1"))
        assertEquals(setOf(registration.tokenId), SubscriptionEndpoints.pushTokens.keys)

        assertEquals(FetchSuccess(Unit), repository.unregister())
        assertEquals(0, SubscriptionEndpoints.pushTokens.size)
        assertNull(repository.registeredTokenId())
        // A second unregister, with no id left to delete, still answers FetchSuccess(Unit).
        assertEquals(FetchSuccess(Unit), repository.unregister())
    }

    @Test
    fun failuresKeepNothing() = runBlocking {
        // A token of only a space is refused as ProtocolError.
        assertEquals(Failure(ProtocolError), repository.submitRequest(request(" ")))
        session = null
        assertEquals(Failure(ProbeResult), repository.submitRequest(request("fcm-token-1")))
        session = DeviceSession("app_kontakt_android", "device-1", Secret("token-1"))
        // With the server down the request cannot complete and maps to UnknownError.
        server.stop()
        assertEquals(Failure(UnknownError), repository.submitRequest(request("fcm-token-1")))
        assertNull(repository.registeredTokenId())
    }
}
