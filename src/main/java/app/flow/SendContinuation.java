/*
 * Feeds values back into ConnectionEventFilter.emit: q stores the incoming value, sets the top bit
 * of label, then calls emit with null and this object.
 */
package app.flow;

import q9.c_2;

public final class SendContinuation extends c_2 {
    public final ConnectionEventFilter owner;
    public Object result;
    public int label;

    public SendContinuation(ConnectionEventFilter connectionEventFilter, o9.c_2 continuation) {
        super(continuation);
        this.owner = connectionEventFilter;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
