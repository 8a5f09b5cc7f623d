/*
 * Runs the account flows end to end against ApiStubServer under Robolectric: first-run
 * registration, bootstrap refresh with offline fallback, activation by subscription token,
 * access-key preview and claim, and email code login. Each test starts from firstRun, which makes
 * the startup calls in order and stores the resulting bundle. AccountEndpoints then supplies
 * server-side values such as tokens, keys and sent codes. The session store, API and repository
 * are rebuilt on every access from the application context, so each read goes through fresh
 * objects.
 */
package app.api

import android.content.Context
import androidx.lifecycle.a1_2
import app.bootstrap.AccessDenied
import app.bootstrap.AccessKeyPreview
import app.bootstrap.ActivateSubscriptionRequest
import app.bootstrap.BootstrapPayload
import app.bootstrap.DeviceActivation
import app.bootstrap.DeviceLinkTokenClaimRequest
import app.bootstrap.Failure
import app.bootstrap.FetchSuccess
import app.bootstrap.OfflineLastKnownGood
import app.bootstrap.Online
import app.bootstrap.RejectReason
import app.bootstrap.Secret
import app.bootstrap.SubscriptionStatus
import app.mobile.ApiConfig
import app.mobile.MobileStartupTrial
import app.mobile.MobileStartupUser
import app.secure.SecureStore
import app.session.SessionStore
import app.token.TokenStore
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import security.StandInKeyStoreProvider
import server.AccountEndpoints
import server.ApiStubServer
import subscription.ActivationResponse
import subscription.CodeRejected
import subscription.CodeVerified

/** The account jobs against the API stand-in, over the app's HTTP client (a1_2 kind 18). */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * JUnit creates a new test instance per test, so each test gets its own server.
     */
    private val server = ApiStubServer()
    /**
     * lateinit because install needs the server and runs in start, before each test.
     */
    private lateinit var accounts: AccountEndpoints
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val sessions get() = SessionStore(context)
    private val api get() = BootstrapApi(ApiConfig(), sessions, a1_2(18))

    /** The subscription repository as the app puts it together: API, token store, last-known-good store. */
    private fun repository() = SecureStore(api, TokenStore(context), SecureStore(context, 5))

    /**
     * Only the uid varies between calls. Reusing a uid makes the server treat the call as the same
     * device, as the second createUser in the first test shows.
     */
    private fun device(uid: String) = DeviceActivation("app_kontakt_android", uid, "android", "Pixel 8", "0.1.0", "15")

    @Before
    fun start() {
        // The provider is installed first. The endpoints are registered on the server before it
        // starts serving.
        StandInKeyStoreProvider.install()
        accounts = AccountEndpoints.install(server)
        server.start()
    }

    @After
    fun stop() = server.stop()

    /**
     * Unwraps a FetchSuccess value. Any other result fails the test with a ClassCastException.
     */
    private fun <T> valueOf(result: Any): T = @Suppress("UNCHECKED_CAST") ((result as FetchSuccess<*>).value as T)

    /** The first-run steps config, user, trial, device, bootstrap and store; returns the user. */
    private suspend fun firstRun(uid: String): MobileStartupUser {
        // applyBootstrap must end Online here. The later tests rely on the bundle and session that
        // this run leaves behind.
        assertTrue(api.fetchPublicConfig() is FetchSuccess<*>)
        val user = valueOf<MobileStartupUser>(api.createUser(device(uid)))
        valueOf<MobileStartupTrial>(api.startTrial(user, device(uid)))
        assertTrue(api.registerDevice(user, device(uid)) is FetchSuccess<*>)
        val bootstrap = valueOf<BootstrapPayload>(api.fetchBootstrap())
        assertTrue(repository().applyBootstrap(null, bootstrap) is Online)
        return user
    }

    @Test
    fun firstRunStoresTrialSessionAndServers() = runBlocking {
        val user = firstRun("uid-1")
        assertTrue(user.created)
        // A new SecureStore of kind 5 reads the bundle back, so this checks what was persisted
        // rather than an object in memory.
        val stored = SecureStore(context, 5).loadCachedBundle()!!
        assertEquals(user.userId, stored.user.id)
        assertEquals(SubscriptionStatus.TRIAL, stored.subscription.state)
        val trialEnds = Instant.parse(stored.subscription.expiresAtIso)
        // The trial end must lie within the last minute before three days from now. For example, a
        // trial started two seconds earlier ends three days minus two seconds from now, which is
        // inside the range.
        assertTrue(Duration.between(Instant.now(), trialEnds) in Duration.ofDays(3).minusMinutes(1)..Duration.ofDays(3))
        assertEquals(listOf("node-de-1", "node-nl-1"), stored.nodes.map { (it as app.bootstrap.NodeEndpoint).id })
        assertNotNull(sessions.loadSession())
        // A second start of the same device finds the user and the trial already granted.
        val again = valueOf<MobileStartupUser>(api.createUser(device("uid-1")))
        assertFalse(again.created)
        val trial = valueOf<MobileStartupTrial>(api.startTrial(again, device("uid-1")))
        assertFalse(trial.created)
        // The repeated trial keeps the first expiry instead of granting a new three days.
        assertEquals(stored.subscription.expiresAtIso, trial.expiresAtIso)
    }

    @Test
    fun restoreIsOnlineThenFallsBackToLastKnownGoodOfflineAndRejectsUnknownTokens() = runBlocking {
        firstRun("uid-2")
        val online = repository().refreshBootstrap(device("uid-2"))
        assertTrue(online is Online)
        // An unknown token is denied as RESTRICTED, not reported as a failure.
        val rejected = repository().fetchAndApply(Secret("not-a-token"), device("uid-2"))
        assertEquals(AccessDenied(RejectReason.RESTRICTED), rejected)
        // With the server stopped, the refresh falls back to the stored bundle, whose user matches
        // the online one.
        server.stop()
        val offline = repository().refreshBootstrap(device("uid-2"))
        assertEquals((online as Online).payload.user.id, (offline as OfflineLastKnownGood).payload.user.id)
    }

    @Test
    fun activationByTokenMovesTheDeviceOntoTheSubscription() = runBlocking {
        val owner = firstRun("uid-3")
        // Clearing the session makes the following calls act as a new device, uid-4.
        sessions.clear()
        val token = accounts.subscriptionTokenOf(owner.userId)
        // The token is padded with spaces. Activation still links uid-4 to the owner, and the
        // token store later returns the padded value unchanged.
        val result = repository().fetchAndApply(Secret(" $token "), device("uid-4"))
        assertEquals(owner.userId, (result as Online).payload.user.id)
        assertEquals(owner.userId, accounts.userOfDevice("uid-4"))
        assertEquals(Secret(" $token "), TokenStore(context).loadToken())
        val raw = TokenStore(context).prefs.getString("subscription_token", null)!!
        // The stored preference has a v1: prefix and does not contain the token in plain text.
        assertTrue(raw.startsWith("v1:") && !raw.contains(token))
        // An unknown code already fails at the API call, without going through the repository.
        assertTrue(api.activate(ActivateSubscriptionRequest(Secret("bogus-code"), device("uid-5"))) is Failure)
    }

    @Test
    fun accessKeyPreviewThenClaimLinksTheDevice() = runBlocking {
        val owner = firstRun("uid-6")
        sessions.clear()
        val keys = AccessKeyRepository(ApiConfig(), sessions, a1_2(18))
        val key = Secret(accounts.accessKeyOf(owner.userId))
        val preview = valueOf<AccessKeyPreview>(keys.previewAccessKey(key))
        assertEquals(owner.userId, preview.userId)
        assertEquals("trial", preview.subscriptionStatus)
        // One of three devices is used: the owner's uid-6, before the claim adds uid-7.
        assertEquals(1, preview.devicesUsed)
        assertEquals(3, preview.devicesMax)
        assertTrue(keys.claimAccessKey(DeviceLinkTokenClaimRequest(key, device("uid-7"))) is FetchSuccess<*>)
        // After the claim, bootstrap with the new session returns the owner's user.
        assertEquals(owner.userId, valueOf<BootstrapPayload>(api.fetchBootstrap()).user.id)
        assertEquals(AccessDenied(RejectReason.RESTRICTED), (keys.previewAccessKey(Secret("AK-WRONG")) as Failure).failure)
    }

    @Test
    fun emailCodeIsVerifiedOrRejectedAndTheRestoreShowsTheAddress() = runBlocking {
        val owner = firstRun("uid-8")
        val auth = AuthClient(ApiConfig(), sessions, a1_2(18))
        assertTrue(auth.requestCode("me@example.org") is FetchSuccess<*>)
        // single() fails unless exactly one code was sent.
        val code = accounts.outbox().single().code
        // Builds a different six-digit code by adding one modulo a million. For example, 000123
        // becomes 000124 and 999999 becomes 000000, so it never equals the real code.
        val wrong = String.format("%06d", (code.toInt() + 1) % 1_000_000)
        assertEquals(CodeRejected("invalid_code"), auth.verifyCode("me@example.org", wrong))
        val verified = auth.verifyCode("me@example.org", code) as CodeVerified
        assertEquals(owner.userId, (verified.payload as ActivationResponse).account.accountId)
        // A code that was already verified is rejected the second time, just like a wrong one.
        assertEquals(CodeRejected("invalid_code"), auth.verifyCode("me@example.org", code))
        // The refreshed bootstrap carries the verified address as the user's email.
        val restored = repository().refreshBootstrap(device("uid-8")) as Online
        assertEquals("me@example.org", restored.payload.user.email)
    }
}
