package workcore;

/** Stand-in for androidx.work's Configuration under a renamed name: the executor work runs on. */
public class WorkConfiguration {
    public final java.util.concurrent.Executor executor;

    public WorkConfiguration(java.util.concurrent.Executor executor) {
        this.executor = executor;
    }
}
