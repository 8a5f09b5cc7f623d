/*
 * Keeps the request and resume point of a suspended StateStore.submitRequest call, and re-enters
 * submitRequest with itself on resume.
 */
package app.messaging;

import app.bootstrap.FetchSuccess;
import state.StateStore;

/** Suspended state of {@link StateStore#submitRequest}. */
public final class PushRegisterContinuation extends q9.c_2 {

    public final StateStore owner;
    public FetchSuccess request;
    public Object result;
    public int label;

    public PushRegisterContinuation(StateStore owner, q9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null first and this object as the continuation.
        return this.owner.submitRequest(null, this);
    }
}
