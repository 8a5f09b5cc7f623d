package e5;

import android.content.Context;

/**
 * Stand-in for androidx.work.WorkManager under another renamed name, with the configuration's
 * tracer and the task executor its callers reach; see {@link workruntime.WorkScheduler}.
 */
public abstract class WorkScheduler extends workruntime.WorkScheduler {
    public final t_2.Configuration configuration = new t_2.Configuration();
    public final t_2.TaskExecutor taskExecutor = new t_2.TaskExecutor();

    public static WorkScheduler getInstance(Context context) {
        return t_2.c(context);
    }

    /** enqueueUniqueWork with the REPLACE policy. */
    public void enqueueUnique(String uniqueName, d5.OneTimeRequest request) {
        enqueue(uniqueName, request);
    }
}
