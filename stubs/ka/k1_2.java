package ka;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Stand-in for the job support's field updaters under their shortened holder: e reads a scope coroutine's parent handle. */
public final class k1_2 {
    public static final AtomicReferenceFieldUpdater e = AtomicReferenceFieldUpdater.newUpdater(pa.p_2.class, Object.class, "parentHandle");

    private k1_2() {
    }
}
