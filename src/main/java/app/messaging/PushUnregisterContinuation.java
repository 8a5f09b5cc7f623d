/*
 * Holds the request and resume point of a suspended StateStore.loadSubscription call, and
 * re-enters loadSubscription with itself on resume.
 */
package app.messaging;

import app.bootstrap.FetchSuccess;
import state.StateStore;

/** Suspended state of {@link StateStore#loadSubscription}. */
public final class PushUnregisterContinuation extends q9.c_2 {

    public final StateStore owner;
    public FetchSuccess request;
    public Object result;
    public int label;

    public PushUnregisterContinuation(StateStore owner, q9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike submitRequest, loadSubscription is called with this object as its only argument.
        return this.owner.loadSubscription(this);
    }
}
