package work;

import java.util.concurrent.Executor;

/** Stand-in for androidx.work's task executor under a renamed name: its serial executor and the coroutine dispatcher over it. */
public class TaskExecutor {
    public final transport.SerialExecutor serialExecutor;
    public final coroutines.Dispatcher dispatcher;

    public TaskExecutor() {
        this.serialExecutor = new transport.SerialExecutor();
        this.dispatcher = new coroutines.Dispatcher(serialExecutor);
    }
}
