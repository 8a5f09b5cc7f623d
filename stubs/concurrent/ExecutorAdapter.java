package concurrent;

import java.util.concurrent.Executor;

/** Stand-in for the tasks library's direct executor under a renamed name: runs each task at once on the caller's thread. */
public final class ExecutorAdapter implements Executor {
    public ExecutorAdapter(int kind) {
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
