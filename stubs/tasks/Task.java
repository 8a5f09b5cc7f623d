/*
 * whenDone queues listener actions while c is false and runs them at once otherwise; l and i drain
 * the queue after their base call, running actions outside the lock.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Play tasks library's Task: once completed, its success listeners (given the
 * result through TokenListener's a) or failure listeners (i8.e_2's d) run on their executors.
 */
public class Task extends i8.q_2 {
    private final List<Runnable> pending = new ArrayList<>();

    public Task addOnSuccessListener(Executor executor, dispatch.TokenListener listener) {
        whenDone(() -> {
            if (f == null) {
                executor.execute(() -> listener.a(e));
            }
        });
        return this;
    }

    public Task addOnFailureListener(Executor executor, i8.e_2 listener) {
        whenDone(() -> {
            if (f != null) {
                executor.execute(() -> listener.d(f));
            }
        });
        return this;
    }

    private void whenDone(Runnable action) {
        synchronized (a) {
            if (!c) {
                pending.add(action);
                return;
            }
        }
        action.run();
    }

    @Override
    public void l(Exception exception) {
        super.l(exception);
        runPending();
    }

    @Override
    public void i(Object result) {
        super.i(result);
        runPending();
    }

    private void runPending() {
        List<Runnable> actions;
        synchronized (a) {
            actions = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
