package e5;

import java.util.LinkedHashMap;

/**
 * Stand-in for androidx.work's WorkManagerImpl under a renamed name: one per process, keeping the
 * unique periodic work enqueued under each name (a later request under a name replaces it).
 */
public final class t_2 {
    private static t_2 instance;

    public final Configuration b = new Configuration();
    public final TaskExecutor d = new TaskExecutor();
    public final LinkedHashMap<String, d5.f0_2> uniquePeriodicWork = new LinkedHashMap<>();

    private t_2() {
    }

    public static synchronized t_2 c(android.content.Context context) {
        if (instance == null) {
            instance = new t_2();
        }
        return instance;
    }

    /** Holds the operation tracker. */
    public static final class Configuration {
        public final d5.j_2 m = new d5.j_2();
    }

    /** Holds the serial executor work runs on. */
    public static final class TaskExecutor {
        public final j4.v_2 d = new j4.v_2();
    }
}
