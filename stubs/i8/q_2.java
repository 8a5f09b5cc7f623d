package i8;

/**
 * Stand-in for a library task under an obfuscated name: a lock, completion and cancellation flags,
 * the result and the failure.
 */
public class q_2 {
    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public Object e;
    public Exception f;

    /** setException: completes this task with the failure. */
    public void l(Exception exception) {
        synchronized (a) {
            f = exception;
            c = true;
            a.notifyAll();
        }
    }

    /** setResult: completes this task with the value. */
    public void i(Object result) {
        synchronized (a) {
            e = result;
            c = true;
            a.notifyAll();
        }
    }

    /** continueWith(executor, continuation): a task completed with what the continuation makes of this one. */
    public q_2 d(java.util.concurrent.Executor executor, a_2 continuation) {
        q_2 next = new q_2();
        executor.execute(() -> {
            try {
                next.i(continuation.e(this));
            } catch (Exception failure) {
                next.l(failure);
            }
        });
        return next;
    }

    /** continueWithTask(executor, continuation): the task the continuation returns for this one. */
    public q_2 e(java.util.concurrent.Executor executor, a_2 continuation) {
        try {
            return (q_2) continuation.e(this);
        } catch (Exception failure) {
            q_2 failed = new q_2();
            failed.l(failure);
            return failed;
        }
    }
}
