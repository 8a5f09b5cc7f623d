package e5;

/**
 * Stand-in for androidx.work's WorkManagerImpl under a renamed name: the one instance per process
 * of the work scheduler ({@link workruntime.WorkScheduler} keeps and runs the work). b and d are
 * the configuration and task executor under the names CommonUtils reads.
 */
public final class t_2 extends WorkScheduler {
    private static t_2 instance;

    public final Configuration b = configuration;
    public final TaskExecutor d = taskExecutor;
    /** The work database (c), the application context (a_3) and the schedulers work is handed to (e). */
    public final androidx.work.impl.WorkDatabase c = new androidx.work.impl.WorkDatabase(this);
    public android.content.Context a_3;
    public final java.util.List e = new java.util.ArrayList();

    private t_2() {
    }

    /** The instance of this application; a new application (a new process) starts with no work. */
    public static synchronized t_2 c(android.content.Context context) {
        if (instance == null || !instance.isAttachedTo(context)) {
            instance = new t_2();
        }
        instance.attach(context);
        instance.a_3 = context.getApplicationContext();
        return instance;
    }

    /** Holds the operation tracker (m and tracer are one object). */
    public static final class Configuration {
        public final d5.Tracer tracer = new d5.Tracer();
        public final d5.j_2 m = tracer;
    }

    /** Holds the serial executor work is enqueued on (d and serialExecutor are one object). */
    public static final class TaskExecutor {
        public final j4.v_2 d = new j4.v_2();
        public final j4.SerialExecutor serialExecutor = d;
    }
}
