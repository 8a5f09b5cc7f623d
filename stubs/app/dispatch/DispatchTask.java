package app.dispatch;

/**
 * Stand-in for the push library's request runnable under a renamed name; kind 4 is getToken: it
 * asks the Play services IPC client for a token and completes the source with what comes back
 * (on this host, which has no Play services, SERVICE_NOT_AVAILABLE).
 */
public final class DispatchTask implements Runnable {
    private final int kind;
    private final Object owner;
    private final tasks.TaskSource source;

    public DispatchTask(int kind, Object owner, tasks.TaskSource source) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void run() {
        i8.q_2 reply = o7.n_2.a(null).b(null);
        if (reply.f != null) {
            source.setException(reply.f);
        } else {
            source.setResult(reply.e);
        }
    }
}
