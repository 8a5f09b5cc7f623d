/*
 * Continuation frame for ConstraintTrackingWorker.e: on resumption it stores the result in h, sets
 * j's sign bit to mark a resumed call, and re-enters e with this frame.
 */
package o5;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import d5.v_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class c_2 extends ContinuationImpl {
    public Object h;
    public int j;
    public v_2 g;
    public final ConstraintTrackingWorker i;

    public c_2(ConstraintTrackingWorker worker, ContinuationImpl completion) {
        super(completion);
        this.i = worker;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.h = o;
        this.j |= Integer.MIN_VALUE;
        return ConstraintTrackingWorker.e(this.i, this);
    }
}
