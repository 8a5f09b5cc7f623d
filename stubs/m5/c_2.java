package m5;

/** Stand-in for androidx.work's enqueue runnable under a shortened name: a enqueues the continuation's works once. */
public final class c_2 {
    private c_2() {
    }

    public static void a(e5.o_2 continuation) {
        if (continuation.enqueued) {
            return;
        }
        for (d5.WorkRequest request : continuation.requests) {
            continuation.scheduler.enqueue(continuation.name, request);
        }
        continuation.enqueued = true;
    }
}
