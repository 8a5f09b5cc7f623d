/*
 * Runs MessageSyncRepository against ApiStubServer with the subscription and diagnostics
 * endpoints. fetchMessages reads the published messages, orders and deduplicates them, merges the
 * saved read state and posts a delivered receipt for each message only once. markDelivered and
 * refreshDelivered mark messages read and post opened receipts. Receipts collect in
 * DiagnosticsEndpoints.receipts in the order they are sent, and the helper reads them back as id
 * and status pairs. Saved state outlives a repository instance, so a new one can serve what an
 * earlier one fetched.
 */
package app.messaging

import android.app.Application
import app.bootstrap.DeviceSession
import app.bootstrap.Failure
import app.bootstrap.FetchSuccess
import app.bootstrap.Secret
import app.bootstrap.UnknownError
import app.logupload.LogUploadClient
import app.messagestate.MessageStateStore
import app.mobile.MobileServiceConfig
import app.registration.RegistrationClient
import app.remote.ConfigCodec
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import security.StandInKeyStoreProvider
import server.ApiStubServer
import server.DiagnosticsEndpoints
import server.SubscriptionEndpoints

/** The inbox syncs from the API, keeps read state and sends delivered and opened receipts once. */
@RunWith(RobolectricTestRunner::class)
class MessageSyncRepositoryTest {
    private val server = ApiStubServer()
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val session = object : RegistrationClient {
        // Each call builds a fresh DeviceSession with the same device id and token.
        override fun loadSession() = DeviceSession("app_kontakt_android", "device-1", Secret("token-1"))
    }

    /** Built as the app's view model does: the messages role reads replies with the JSON codec. */
    private fun repository(): MessageSyncRepository {
        val api = LogUploadClient(MobileServiceConfig(), session).apply { binarySender = ConfigCodec(3) }
        return MessageSyncRepository(api, MessageStateStore(app, 2), MessageStateStore(app, 1), MessageStateStore(app, 0), api)
    }

    private fun publish(id: String, priority: String, publishedAt: String) = SubscriptionEndpoints.messages.add(
        JSONObject().put("id", id).put("title", "Title $id").put("body", "Body $id").put("priority", priority).put("publishedAt", publishedAt)
    )

    private fun receipts() = DiagnosticsEndpoints.receipts.map { it.getString("connectionMessageId") to it.getString("status") }

    @Before
    fun start() {
        StandInKeyStoreProvider.install()
        DiagnosticsEndpoints.install(server)
        SubscriptionEndpoints.install(server)
        server.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun syncMarkReadAndReceipts() = runBlocking {
        publish("m1", "normal", "2026-01-01T10:00:00Z")
        publish("m2", "urgent", "2026-01-01T09:00:00Z")
        // m1 is published twice to check that the inbox keeps only one copy.
        publish("m1", "normal", "2026-01-01T10:00:00Z")
        val repo = repository()
        val inbox = (repo.fetchMessages() as FetchSuccess<*>).value as MessageInboxState
        // Urgent first, duplicates dropped, nothing read yet.
        assertEquals(listOf("m2" to false, "m1" to false), inbox.items.map { (it as MessageInboxItem).let { i -> i.message.id to i.read } })
        // Delivered receipts follow inbox order, so urgent m2 comes before m1.
        assertEquals(listOf("m2" to "delivered", "m1" to "delivered"), receipts())

        // A second sync reports nothing again.
        repo.fetchMessages()
        // The count stays at 2: delivered receipts go out once per message, not once per sync.
        assertEquals(2, receipts().size)

        // markDelivered on m1 marks it read, which leaves only m2 unread, and posts m1's opened
        // receipt.
        val afterRead = repo.markDelivered("m1")
        assertEquals(1, afterRead.items.count { !(it as MessageInboxItem).read })
        repo.markDelivered("m1")
        // The second markDelivered on m1 posts nothing more, so exactly one opened receipt follows
        // the two delivered ones.
        assertEquals(listOf("m1" to "opened"), receipts().drop(2))

        // Mark all read sends the remaining opened receipt only.
        val allRead = repo.refreshDelivered()
        assertTrue(allRead.items.all { (it as MessageInboxItem).read })
        assertEquals(listOf("m1" to "opened", "m2" to "opened"), receipts().drop(2))
    }

    @Test
    fun aMessageMarkedReadWhileTheSyncSendsItsReceiptsStaysRead() = runBlocking {
        publish("m1", "normal", "2026-01-01T10:00:00Z")
        // The open of a pushed message saves its read mark while the sync's delivered receipt is on its way.
        server.route("POST", "/app/v1/logs/upload") {
            // This handler serves the delivered receipt's request, and saving m1 to the store
            // built with 1 during it is what marks m1 read.
            MessageStateStore(app, 1).saveIds(setOf("m1"))
            // The 503 on the receipt does not turn the fetch into a failure.
            ApiStubServer.Response.error(503, "busy", "Try later")
        }
        val inbox = (repository().fetchMessages() as FetchSuccess<*>).value as MessageInboxState
        // The returned inbox reflects the read mark saved while the receipt request was running.
        assertTrue((inbox.items.single() as MessageInboxItem).read)
    }

    @Test
    fun failedFetchServesSavedInboxThenFailure() = runBlocking {
        publish("m1", "normal", "2026-01-01T10:00:00Z")
        repository().fetchMessages()
        // With the server stopped, a new repository can only answer from what the first one saved.
        server.stop()
        val repo = repository()
        val cached = (repo.fetchMessages() as FetchSuccess<*>).value as MessageInboxState
        assertEquals(listOf("m1"), cached.items.map { (it as MessageInboxItem).message.id })
        // flushAll clears that saved inbox, so while the server stays down the next fetch fails
        // with UnknownError.
        repo.flushAll()
        assertEquals(Failure(UnknownError), repo.fetchMessages())
    }
}
