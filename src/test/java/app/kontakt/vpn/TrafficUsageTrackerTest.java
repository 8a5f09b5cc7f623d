/*
 * Feeds TrafficUsageTracker counter snapshots and checks what TrafficUsageStore keeps. The first
 * snapshot only sets a baseline, and each later rise adds its difference. A drop counts the new
 * value from zero. A snapshot in a new month starts fresh month counters while the lifetime totals
 * keep growing.
 */
package app.kontakt.vpn;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Counter growth goes into the lifetime totals and the month's counters, which restart with a new month. */
@RunWith(RobolectricTestRunner.class)
public class TrafficUsageTrackerTest {
    @Test
    public void growthIsAddedAndTheMonthRestarts() {
        Application app = RuntimeEnvironment.getApplication();
        TrafficUsageStore store = new TrafficUsageStore(app);
        // An unconfined scope runs any coroutine the tracker starts on the calling thread until it
        // first suspends, so the stored totals can be read right after record.
        TrafficUsageTracker tracker = new TrafficUsageTracker(store, new VpnRuntimeHelper(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), () -> 0L);
        long march = 1_772_409_600_000L; // 2026-03-02 UTC
        // Adding 31 days moves into the next calendar month, so april gets its own month key.
        long april = march + 31L * 24 * 3600 * 1000;
        String marchKey = a.CompatHelpers.formatYearMonth(march);
        tracker.record(new VpnTrafficSnapshot(100, 10, march, "tun"));
        tracker.record(new VpnTrafficSnapshot(350, 40, march + 1000, "tun"));
        // The counters went back (interface restarted): the new value counts from zero.
        tracker.record(new VpnTrafficSnapshot(50, 5, march + 2000, "tun"));
        TrafficUsage usage = TrafficUsageStore.readUsage(store.preferences, marchKey);
        // The rise from 100 to 350 adds 250, and the 50 after the drop adds 50, giving 300. The
        // first snapshot's 100 is not counted. tx works the same way: 30 + 5 = 35.
        assertEquals(300L, usage.rxBytes);
        assertEquals(35L, usage.txBytes);
        assertEquals(300L, usage.downloadedBytes);
        assertEquals(marchKey, store.preferences.getString("month_key", null));

        tracker.record(new VpnTrafficSnapshot(70, 5, april, "tun"));
        String aprilKey = a.CompatHelpers.formatYearMonth(april);
        TrafficUsage next = TrafficUsageStore.readUsage(store.preferences, aprilKey);
        // 70 against the previous 50 adds 20, so the lifetime rx goes from 300 to 320 while
        // april's downloaded bytes start at 20.
        assertEquals(320L, next.rxBytes);
        assertEquals(20L, next.downloadedBytes);
        // Once the month key has moved on, the earlier month's counters read back as zero.
        assertEquals(0L, TrafficUsageStore.readUsage(store.preferences, marchKey).downloadedBytes);
    }
}
