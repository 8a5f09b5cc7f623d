/*
 * Saved suspension state for RouteConnector.waitForReady: invokeSuspend stores the resumed result
 * in L$0, sets the sign bit of label, and calls waitForReady again with itself as the
 * continuation.
 */
package app.kontakt.core;

import coroutines.ContinuationImpl;

public final class AttemptContinuation extends ContinuationImpl {
    public int label;
    public final RouteConnector this$0;
    public Object L$0;

    public AttemptContinuation(RouteConnector connector, ContinuationImpl basis) {
        super(basis);
        this.this$0 = connector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.waitForReady(this);
    }
}
