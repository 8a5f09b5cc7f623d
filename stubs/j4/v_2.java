package j4;

import java.util.concurrent.Executor;

/** Stand-in for androidx.work's serial task executor under a renamed name: runs tasks one after another on the caller. */
public final class v_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
