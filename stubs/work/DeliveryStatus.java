package work;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for androidx.work's Processor under a renamed name: the workers it runs by work spec id
 * (workers), the start tokens of each (tokens), the listeners told when a worker ends, all under
 * lock; workDatabase is the stand-in scheduler's database.
 */
public class DeliveryStatus {
    public static final String TAG = d5.w_2.g("Processor");

    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();
    public final Context context;
    public final workcore.WorkConfiguration configuration;
    public final TaskExecutor taskExecutor;
    public final androidx.work.impl.WorkDatabase workDatabase;
    public final Map<String, FailoverInfo> workers = new HashMap<>();
    public final Map<String, Set> tokens = new HashMap<>();

    public DeliveryStatus(Context context, workcore.WorkConfiguration configuration, TaskExecutor taskExecutor,
            androidx.work.impl.WorkDatabase workDatabase) {
        this.context = context;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.workDatabase = workDatabase;
    }

    public FailoverInfo workerFor(String workSpecId) {
        return workers.get(workSpecId);
    }

    public boolean isEnqueued(String workSpecId) {
        return workers.containsKey(workSpecId);
    }

    public void cleanUp(String workSpecId) {
        workers.remove(workSpecId);
        tokens.remove(workSpecId);
    }
}
