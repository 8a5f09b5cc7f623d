package app.kontakt.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Instant;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import workruntime.WorkScheduler;

/** From the app's own writes: the subscription the app takes schedules its reminders and its access end. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionScheduleFromStartTest extends StartHarness {
    /**
     * One day in milliseconds, used to place the reminders 7 and 3 days before expiry.
     */
    private static final long DAY = 86_400_000L;

    @Test
    public void aRestoredPaidSubscriptionSchedulesItsRemindersAndAccessEnd() {
        boot();
        // The grant changes only the server; the running app sees it after the next boot's
        // start-up work fetches the subscription.
        accounts.grantPaidAccess(viewModel().subscription.device.id, "month", 30);
        // Destroys the first activity, so the second boot() creates a new one and its controller
        // replaces this one for stopHost.
        controller.pause().stop().destroy();
        boot();
        long expiry = Instant.parse(state().subscription.expiresAtIso).toEpochMilli();
        WorkScheduler scheduler = e5.t_2.c(RuntimeEnvironment.getApplication());
        // Sorting puts the earlier reminder first, so index 0 matches expiry minus 7 days and
        // index 1 expiry minus 3 days. For example, an expiry 30 days out gives reminders at days
        // 23 and 27.
        List<Long> reminders = scheduler.pendingByTag("kontakt-subscription-reminder").stream()
                .map(work -> work.dueAtMillis).sorted().collect(Collectors.toList());
        assertEquals(2, reminders.size());
        assertTrue(Math.abs(reminders.get(0) - (expiry - 7 * DAY)) < 60_000L);
        assertTrue(Math.abs(reminders.get(1) - (expiry - 3 * DAY)) < 60_000L);
        assertTrue(Math.abs(scheduler.pendingByTag("kontakt-subscription-access-expiry").get(0).dueAtMillis - expiry) < 60_000L);
        // Unlike the works' due times, the stored access end must equal the expiry exactly; a
        // missing key reads as 0 and fails the check.
        assertEquals(expiry, RuntimeEnvironment.getApplication().getSharedPreferences("kontakt_vpn_subscription_access_expiry", 0)
                .getLong("access_ends_at_epoch_millis", 0L));
    }
}
