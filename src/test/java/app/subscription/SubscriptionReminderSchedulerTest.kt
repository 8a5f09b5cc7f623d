/*
 * Robolectric tests of the subscription reminder scheduler. Scheduling from a subscription profile
 * queues tagged reminder work and one expiry job. Running the work that is due at a chosen time
 * posts the reminders and, at expiry, the expiry notice, while also stopping a running VPN and
 * deleting its auto-switch state file. Scheduling with a null profile cancels both kinds of work
 * and clears the stored expiry record. Both tests share the application's preferences, files and
 * notification manager, so the setup grants the notification permission and turns push
 * notifications on before each test.
 */
package app.subscription

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import app.bootstrap.SubscriptionProfile
import app.bootstrap.SubscriptionStatus
import app.kontakt.vpn.Running
import app.kontakt.vpn.StoppedEvent
import app.kontakt.vpn.VpnStateHolder
import java.io.File
import java.time.Instant
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

/** Reminders 7 and 3 days before expiry, each shown once; at expiry the VPN is stopped. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionReminderSchedulerTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Read afresh from the application context on each access; the tests use it to count pending
     * work by tag and to run the work due at a given time.
     */
    private val scheduler get() = e5.t_2.c(context)
    private val notifications get() = Shadows.shadowOf(context.getSystemService(NotificationManager::class.java))

    @Before
    fun allowNotifications() {
        // Grants the notification permission and turns the push setting on; commit() writes
        // synchronously, so the flag is already stored when the test schedules anything.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        context.getSharedPreferences("kontakt-settings", 0).edit().putBoolean("push-notifications-enabled", true).commit()
    }

    @Test
    fun remindersFireOnceAndExpiryStopsTheVpn() {
        val now = System.currentTimeMillis()
        // One day is 86_400_000 ms, so expiry lies 8 days ahead. The 7-day reminder falls due
        // after 1 day and the 3-day one after 5, which is why two reminders are pending.
        val expiry = now + 8 * 86_400_000L
        // The expiry is passed as an ISO-8601 UTC timestamp string built from the same millisecond
        // value.
        val profile = SubscriptionProfile("sub-1", SubscriptionStatus.ACTIVE, Instant.ofEpochMilli(expiry).atOffset(ZoneOffset.UTC).toString(), "month", 3, "", "", 8)
        SubscriptionReminderScheduler.scheduleReminders(context, profile, "en")
        assertEquals(2, scheduler.pendingByTag("kontakt-subscription-reminder").size)
        assertEquals(1, scheduler.pendingByTag("kontakt-subscription-access-expiry").size)

        // At now + 1 day + 1 minute, only the 7-day reminder (due at expiry − 7 days) has passed,
        // so exactly one job runs.
        assertEquals(1, scheduler.runDueWork(now + 86_400_000L + 60_000L))
        assertEquals("7 days left", notifications.allNotifications.single().extras.getString("android.title"))
        // Scheduled again (say after a language change), the reminder already shown is not repeated.
        SubscriptionReminderScheduler.scheduleReminders(context, profile, "en")
        // After rescheduling, only the 3-day reminder is still queued.
        assertEquals(1, scheduler.pendingByTag("kontakt-subscription-reminder").size)

        // Creates the runtime directory and a state file so that the test can check afterwards
        // that expiry deletes the file.
        File(context.filesDir, "vpn-runtime").mkdirs()
        File(context.filesDir, "vpn-runtime/auto-switch-state.json").writeText("{}")
        // Puts the VPN in a running state so that expiry has a tunnel to stop.
        VpnStateHolder.setState(Running(now, "Netherlands", "subscription-nl-1"))
        // Runs everything due one minute past expiry, which includes the 3-day reminder and the
        // expiry job; the count it returns is not checked.
        scheduler.runDueWork(expiry + 60_000L)
        assertEquals("Subscription expired", notifications.getNotification(910104).extras.getString("android.title"))
        // The stop is requested by starting the service with the STOP action; nextStartedService
        // returns the next recorded start intent.
        assertEquals("app.kontakt.vpn.action.STOP", Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.action)
        assertTrue(VpnStateHolder.getState() is StoppedEvent)
        assertFalse(File(context.filesDir, "vpn-runtime/auto-switch-state.json").exists())
    }

    @Test
    fun inactiveProfileCancelsEverything() {
        val profile = SubscriptionProfile("sub-1", SubscriptionStatus.ACTIVE, Instant.now().plusSeconds(8 * 86_400L).atOffset(ZoneOffset.UTC).toString(), "month", 3, "", "", 8)
        SubscriptionReminderScheduler.scheduleReminders(context, profile, "ru")
        // A null profile takes the cancel path for work queued under the Russian language.
        SubscriptionReminderScheduler.scheduleReminders(context, null, "ru")
        assertEquals(0, scheduler.pendingByTag("kontakt-subscription-reminder").size + scheduler.pendingByTag("kontakt-subscription-access-expiry").size)
        // The expiry preferences no longer hold the subscription id.
        assertFalse(context.getSharedPreferences("kontakt_vpn_subscription_access_expiry", 0).contains("subscription_id"))
    }
}
