package app.kontakt.client.messages

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.bootstrap.DeviceSession
import app.bootstrap.Secret
import app.session.SessionStore
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import security.StandInKeyStoreProvider
import server.ApiStubServer
import server.SubscriptionEndpoints

/** From the messaging service: a data push becomes a notification; a new token is registered by its work. */
@RunWith(RobolectricTestRunner::class)
class KontaktFirebaseMessagingServiceTest {
    private val server = ApiStubServer()
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val notifications get() = Shadows.shadowOf(context.getSystemService(NotificationManager::class.java))
    private val service get() = Robolectric.setupService(KontaktFirebaseMessagingService::class.java)

    @Before
    fun start() {
        StandInKeyStoreProvider.install()
        SubscriptionEndpoints.install(server)
        server.start()
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        SessionStore(context).saveSession(DeviceSession("app_kontakt_android", "device-1", Secret("token-1")))
    }

    @After
    fun stop() = server.stop()

    private fun push(vararg extras: Pair<String, String>) = service.handleIntent(
        Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).apply { extras.forEach { putExtra(it.first, it.second) } }
    )

    @Test
    fun projectMessageOpensMessagesAndSensitivePushIsDropped() {
        push("message_id" to "m-1", "type" to "project_message", "gcm.n.e" to "1", "gcm.n.title" to " Hello ", "gcm.n.body" to "World")
        val shown = notifications.getNotification(Math.abs("m-1".hashCode()))
        assertEquals("kontakt_project_messages", shown.channelId)
        assertEquals("Hello", shown.extras.getString("android.title"))
        val open = Shadows.shadowOf(shown.contentIntent).savedIntent
        assertEquals("app.kontakt.client.action.OPEN_PROJECT_MESSAGE", open.action)
        assertEquals("m-1", open.getStringExtra("app.kontakt.client.extra.MESSAGE_ID"))
        push("message_id" to "m-2", "email" to "someone@example.org")
        assertEquals(1, notifications.allNotifications.size)
    }

    @Test
    fun newTokenIsRegisteredByItsWork() {
        service.handleIntent(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", " tok-1 "))
        val scheduler = e5.t_2.c(context)
        assertNotNull(scheduler.pendingByName("kontakt_push_token_registration"))
        assertEquals(1, scheduler.runDueWork(System.currentTimeMillis()))
        assertEquals("tok-1", SubscriptionEndpoints.pushTokens.values.single().getString("token"))
    }
}
