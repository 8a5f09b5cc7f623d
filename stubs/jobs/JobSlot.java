package jobs;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for a coroutine library holder of the one running job under a renamed name. */
public final class JobSlot {
    public final AtomicReference currentJob = new AtomicReference();
}
