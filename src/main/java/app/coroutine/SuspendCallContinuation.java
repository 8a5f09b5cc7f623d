/*
 * Continuation that, on each resumption, stores the incoming value in result, sets the sign bit of
 * label and calls body.process again with a null first argument and this continuation.
 */
package app.coroutine;

import q9.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public PendingMessage pendingMessage;
    public final PendingMessage body;
    public int label;
    public Object result;

    public SuspendCallContinuation(PendingMessage pendingMessage, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.body = pendingMessage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.body.process(null, this);
    }
}
