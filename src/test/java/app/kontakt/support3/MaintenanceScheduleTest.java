package app.kontakt.support3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.kontakt.client.maintenance.KontaktMaintenanceWorker;
import app.maintenance.MaintenanceTask;
import app.maintenance.MaintenanceTaskSnapshot;
import app.secure.SecureStore;
import security.StandInKeyStoreProvider;
import workruntime.WorkScheduler;

/** C2 start: scheduleMaintenanceWork enqueues one unique periodic work per task and records it as scheduled. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceScheduleTest {
    @Test
    public void eachTaskGetsOneUniquePeriodicWorkAndIsRecorded() {
        StandInKeyStoreProvider.install();
        Context context = RuntimeEnvironment.getApplication();
        CommonUtils.scheduleMaintenanceWork(context);
        CommonUtils.scheduleMaintenanceWork(context);

        e5.t_2 scheduler = e5.t_2.c(context);
        int pending = 0;
        for (WorkScheduler.Work work : scheduler.works()) {
            pending += work.isFinished() ? 0 : 1;
        }
        assertEquals(6, pending);
        WorkScheduler.Work geo = scheduler.pendingByName("kontakt-maintenance-geo-assets");
        assertEquals(KontaktMaintenanceWorker.class, geo.request.workerClass);
        assertEquals(10080L * 60_000L, geo.request.spec.h);
        assertEquals("geo_asset_refresh", ((d5.h_2) geo.request.spec.e).getString("kontakt_maintenance_task"));

        MaintenanceTaskSnapshot snapshot = (MaintenanceTaskSnapshot) new SecureStore(context, 6).loadDiagnostics().tasks
                .get(MaintenanceTask.LOG_UPLOAD);
        assertEquals("kontakt-maintenance-log-upload", snapshot.uniqueName);
        assertNotNull(snapshot.lastScheduledAtEpochMillis);
    }
}
