package app.dispatch;

/**
 * Stand-in for a library request runnable under a renamed name. Kind 4 is the push library's
 * getToken: it asks the Play services IPC client for a token and completes the source with what
 * comes back (on this host, which has no Play services, SERVICE_NOT_AVAILABLE). Kind 2 is the work
 * processor's report that a work (its id) ended without needing to run again: each of the
 * processor's execution listeners is told, under its lock.
 */
public final class DispatchTask implements Runnable {
    private final int kind;
    private final Object owner;
    private final Object source;

    public DispatchTask(int kind, Object owner, Object source) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void run() {
        if (kind == 2) {
            work.DeliveryStatus processor = (work.DeliveryStatus) owner;
            synchronized (processor.lock) {
                for (Object listener : processor.listeners) {
                    ((work.ExecutionListener) listener).onExecuted((workspec.ConnectionProfile) source, false);
                }
            }
            return;
        }
        tasks.TaskSource completion = (tasks.TaskSource) source;
        i8.q_2 reply = o7.n_2.a(null).b(null);
        if (reply.f != null) {
            completion.setException(reply.f);
        } else {
            completion.setResult(reply.e);
        }
    }
}
