/*
 * Feeds values back into RetryDispatcher.submit: q stores the incoming value in result, sets the
 * top bit of label, then calls submit with null and this object.
 */
package app.error;

import dispatch.RetryDispatcher;

import q9.c_2;

public final class FlushContinuation extends c_2 {
    public final RetryDispatcher owner;
    public Object result;
    public int label;

    public FlushContinuation(RetryDispatcher retryDispatcher, c_2 completion) {
        super(completion);
        this.owner = retryDispatcher;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.submit(null, this);
    }
}
