/*
 * Resume state for a suspended flushAll call: the delivered value and the resume point, with
 * flushAll re-entered on resume.
 */
package app.messaging;

/** Suspended state of {@link MessageSyncRepository#flushAll}. */
public final class InboxSyncContinuation extends q9.c_2 {

    public final MessageSyncRepository owner;
    public Object result;
    public int label;

    public InboxSyncContinuation(MessageSyncRepository owner, q9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        // The value is stored before re-entering, so flushAll can read it from result.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.flushAll(this);
    }
}
