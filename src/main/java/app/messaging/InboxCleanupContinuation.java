/*
 * Keeps the two sets, the message list, the delivered value and the resume point of a suspended
 * refreshDelivered call, and calls refreshDelivered again with itself on resume.
 */
package app.messaging;

import java.util.List;
import java.util.Set;

/** Suspended state of {@link MessageSyncRepository#refreshDelivered}. */
public final class InboxCleanupContinuation extends q9.c_2 {

    public final MessageSyncRepository owner;
    public Set pending;
    public Set keys;
    public List messages;
    public Object result;
    public int label;

    public InboxCleanupContinuation(MessageSyncRepository owner, q9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshDelivered(this);
    }
}
