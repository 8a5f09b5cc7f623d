/*
 * Checks the rules behind the account flows, with AccountEndpoints reading time from a clock the
 * test moves by hand. One test feeds parsed bootstrap JSON straight to applyBootstrap to see which
 * subscription and device states are denied and left unstored. One maps a stopped server, error
 * statuses and malformed bodies to failure kinds. One steps the clock across the end of the trial.
 * The server is started only inside the tests that need it, so calls made before start see the
 * offline case.
 */
package app.api

import android.content.Context
import androidx.lifecycle.a1_2
import app.bootstrap.AccessDenied
import app.bootstrap.DeviceActivation
import app.bootstrap.Failed
import app.bootstrap.Failure
import app.bootstrap.FetchSuccess
import app.bootstrap.MobileAllocationProfile
import app.bootstrap.OfflineError
import app.bootstrap.Online
import app.bootstrap.ProtocolError
import app.bootstrap.RejectReason
import app.bootstrap.ServerError
import app.bootstrap.SubscriptionStatus
import app.mobile.ApiConfig
import app.mobile.MobileStartupUser
import app.remote.ConfigCodec
import app.secure.SecureStore
import app.session.SessionStore
import app.token.TokenStore
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import security.StandInKeyStoreProvider
import server.AccountEndpoints
import server.ApiStubServer

/** The rules the account jobs rest on: access decisions, error mapping, failure fallback, trial expiry. */
@RunWith(RobolectricTestRunner::class)
class BootstrapRulesTest {
    private val server = ApiStubServer()
    /**
     * Mutable so a test can move time. The clock reads it on every instant() call.
     */
    private var now = Instant.parse("2026-03-01T10:00:00Z")
    private val clock = object : Clock() {
        override fun instant() = now
        override fun getZone() = ZoneOffset.UTC
        // withZone returns this same clock, so the zone stays UTC.
        override fun withZone(zone: java.time.ZoneId) = this
    }
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val api get() = BootstrapApi(ApiConfig(), SessionStore(context), a1_2(18))
    private val device = DeviceActivation("app_kontakt_android", "uid-r", "android", "Pixel", "0.1.0", "15")

    private fun repository() = SecureStore(api, TokenStore(context), SecureStore(context, 5))

    @Before
    fun start() {
        StandInKeyStoreProvider.install()
        // The endpoints use the hand-moved clock. The server is deliberately not started here.
        AccountEndpoints.install(server, clock)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun restrictedSubscriptionOrDeviceIsDeniedAndNotStored() = runBlocking {
        val codec = ConfigCodec(6)
        for ((json, reason) in listOf(
            """{"subscription":{"status":"revoked"},"device":{"status":"active"}}""" to RejectReason.REVOKED,
            """{"subscription":{"status":"restricted"},"device":{"status":"active"}}""" to RejectReason.RESTRICTED,
            """{"subscription":{"status":"active"},"device":{"status":"revoked"}}""" to RejectReason.REVOKED,
            """{"subscription":{"status":"trial"},"device":{"status":"limit_reached"}}""" to RejectReason.RESTRICTED,
        )) {
            // json is the assertion message, so a failure names the case that broke.
            assertEquals(json, AccessDenied(reason), repository().applyBootstrap(null, codec.parseBootstrap(json)))
        }
        // None of the denied cases left a cached bundle.
        assertNull(SecureStore(context, 5).loadCachedBundle())
        val active = codec.parseBootstrap("""{"subscription":{"status":"expired"},"device":{"status":"active"}}""")
        // An expired subscription on an active device is not denied. It is applied and returned
        // Online.
        assertEquals(Online(active), repository().applyBootstrap(null, active))
    }

    @Test
    fun callFailuresMapToOfflineServerProtocolAndNoSession() = runBlocking {
        // The server has not started yet, so the call fails as OfflineError, and the repository
        // wraps that in Failed.
        assertEquals(OfflineError, (api.fetchPublicConfig() as Failure).failure)
        assertEquals(Failed(OfflineError), repository().refreshBootstrap(device))
        server.start()
        // Once the server is up, a refresh for a device that was never registered is denied as
        // RESTRICTED.
        assertEquals(AccessDenied(RejectReason.RESTRICTED), repository().refreshBootstrap(device))
        server.route("GET", "/app/v1/public-config") { ApiStubServer.Response.error(503, "down", "maintenance") }
        assertEquals(ServerError, (api.fetchPublicConfig() as Failure).failure)
        // A JSON array where an object is expected gives ProtocolError.
        server.route("GET", "/app/v1/public-config") { ApiStubServer.Response.json(200, "[1]") }
        assertEquals(ProtocolError, (api.fetchPublicConfig() as Failure).failure)
        server.route("POST", "/app/v1/subscriptions/activate") { ApiStubServer.Response.error(500, "boom", "") }
        // A 500 on activate reaches the repository's caller as Failed(ServerError).
        assertEquals(Failed(ServerError), repository().fetchAndApply(app.bootstrap.Secret("t"), device))
    }

    @Test
    fun trialEndsAfterThreeDays() = runBlocking {
        server.start()
        val user = (api.createUser(device) as FetchSuccess<*>).value as MobileStartupUser
        api.startTrial(user, device)
        api.registerDevice(user, device)
        // One second before three days, the state is still TRIAL. The remaining second counts as
        // one whole day, and the expiry is exactly three days after the start.
        now = now.plus(Duration.ofDays(3)).minusSeconds(1)
        val last = ((api.fetchBootstrap() as FetchSuccess<*>).value as app.bootstrap.BootstrapPayload).subscription
        assertEquals(SubscriptionStatus.TRIAL, last.state)
        assertEquals(1, last.remainingDays)
        assertEquals(Instant.parse("2026-03-04T10:00:00Z").toEpochMilli(), app.bootstrap.ExpiryParser.parseExpiryMillis(last))
        // Now one second past the expiry: the state is EXPIRED with zero days left.
        now = now.plusSeconds(2)
        val after = ((api.fetchBootstrap() as FetchSuccess<*>).value as app.bootstrap.BootstrapPayload).subscription
        assertEquals(SubscriptionStatus.EXPIRED, after.state)
        assertEquals(0, after.remainingDays)
    }
}
