/*
 * Feeds values back into RetryDispatcher.dispatchAll: q stores the incoming value in result, sets
 * the top bit of label, then calls dispatchAll with this object. The other fields are not written
 * here.
 */
package app.error;

import dispatch.RetryDispatcher;

import java.util.Iterator;
import java.util.List;

import q9.c_2;

public final class ReportContinuation extends c_2 {
    public QueuedAppError current;
    public Iterator iterator;
    public Object result;
    public final RetryDispatcher owner;
    public List pending;
    public int label;
    public int size;
    public int index;
    public int attempt;
    public long startedAt;

    public ReportContinuation(RetryDispatcher retryDispatcher, c_2 completion) {
        super(completion);
        this.owner = retryDispatcher;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // OR-ing in the top bit leaves the low bits intact, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatchAll(this);
    }
}
