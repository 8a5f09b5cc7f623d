package work;

import android.content.Context;

import java.util.List;

/** Stand-in for androidx.work's WorkerWrapper.Builder: what a worker wrapper runs with. */
public class WorkerWrapperBuilder {
    public workcore.WorkConfiguration configuration;
    public TaskExecutor taskExecutor;
    public DeliveryStatus processor;
    public androidx.work.impl.WorkDatabase workDatabase;
    public app.dispatch2.o_2 workSpec;
    public List runtimeExtras;
    public Context applicationContext;
}
