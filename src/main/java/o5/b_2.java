/*
 * Continuation frame for a suspending static call on ConstraintTrackingWorker: on resumption it
 * saves the result in g, sets the sign bit of i to mark a resumed call, and calls d again with
 * this frame.
 */
package o5;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class b_2 extends ContinuationImpl {
    public Object g;
    public int i;
    public final ConstraintTrackingWorker h;

    public b_2(ConstraintTrackingWorker worker, ContinuationImpl completion) {
        super(completion);
        this.h = worker;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.g = o;
        this.i |= Integer.MIN_VALUE;
        return ConstraintTrackingWorker.d(this.h,
                null,
                null,
                null, this);
    }
}
