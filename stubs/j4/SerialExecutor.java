package j4;

import java.util.concurrent.Executor;

/** Stand-in for androidx.work's serial task executor: runs tasks one after another on the caller. */
public class SerialExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
