package app.kontakt.support3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.maintenance.MaintenanceTask;
import app.maintenance.MaintenanceTaskSnapshot;
import app.secure.SecureStore;
import security.StandInKeyStoreProvider;
import workruntime.WorkScheduler;

/** Scheduling again replaces each task's unique periodic work, and each task is recorded as scheduled. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceScheduleTest {
    @Test
    public void schedulingAgainKeepsOneWorkPerTaskAndRecordsIt() {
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
        MaintenanceTaskSnapshot snapshot = (MaintenanceTaskSnapshot) new SecureStore(context, 6).loadDiagnostics().tasks
                .get(MaintenanceTask.LOG_UPLOAD);
        assertEquals("kontakt-maintenance-log-upload", snapshot.uniqueName);
        assertNotNull(snapshot.lastScheduledAtEpochMillis);
    }
}
