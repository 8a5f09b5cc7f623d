/*
 * Keeps a suspended restoreState call's resume point, plus a store and a queued error saved across
 * it, and re-enters restoreState on resume.
 */
package app.continuation;

import app.error.QueuedAppError;
import state.StateStore;

/** Suspended state of {@link StateStore#restoreState}. */
public final class PendingCallContinuation extends q9.c_2 {

    public final StateStore owner;
    public StateStore caller;
    public QueuedAppError pending;
    public Object result;
    public int label;
    public int flags;

    public PendingCallContinuation(StateStore owner, q9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Passes null and 0 for the regular arguments and this object as the continuation.
        return owner.restoreState(null, 0, this);
    }
}
