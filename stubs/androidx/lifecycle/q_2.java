package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for the lifecycle library's lifecycle coroutine scope under its shortened name: d is
 * the lifecycle it observes, and its context is cancelled once the lifecycle is destroyed.
 */
public final class q_2 implements t_2, CoroutineScope {
    public final LifecycleRegistry d;
    public final CoroutineContext e;

    public q_2(LifecycleRegistry lifecycle, CoroutineContext context) {
        this.d = lifecycle;
        this.e = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.e;
    }

    @Override
    public void g(v_2 owner, n_2 event) {
        if (this.d.d.compareTo(o_2.DESTROYED) <= 0) {
            this.d.removeObserver(this);
            JobKt.cancel(this.e, null);
        }
    }
}
