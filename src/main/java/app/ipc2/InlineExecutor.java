/*
 * Runs each task on the calling thread before execute returns, so a task's exception reaches the
 * caller. The two shared instances differ only in kind, and both branches run the task the same
 * way.
 */
package app.ipc2;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    public final int kind;
    public static final InlineExecutor IMMEDIATE = new InlineExecutor(1);
    public static final InlineExecutor DIRECT = new InlineExecutor(0);

    public InlineExecutor(int i) {
        this.kind = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                runnable.run();
                break;
            default:
                runnable.run();
                break;
        }
    }
}
