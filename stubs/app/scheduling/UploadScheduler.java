package app.scheduling;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Stand-in for the log transport library's uploader under a renamed name: the factory builds it
 * from its parts, which it keeps.
 */
public class UploadScheduler {
    public final Context context;
    public final Object[] parts;

    public UploadScheduler(Context context, app.settings.SettingsStore backends, app.tasks.TaskRunner eventStore,
                           androidx.lifecycle.a1_2 scheduler, Executor executor, app.tasks.TaskRunner guard,
                           app.clock.ClockSource clock, app.timing.ElapsedClock uptimeClock, app.tasks.TaskRunner metrics) {
        this.context = context;
        this.parts = new Object[]{backends, eventStore, scheduler, executor, guard, clock, uptimeClock, metrics};
    }
}
