/*
 * Saves a repository reference, an item list, the delivered value and the resume point of a
 * suspended reconcile call, then re-enters reconcile with itself.
 */
package app.messaging;

import java.util.List;

/** Suspended state of {@link MessageSyncRepository#reconcile}. */
public final class ReceiptUploadContinuation extends q9.c_2 {

    public final MessageSyncRepository owner;
    public MessageSyncRepository repository;
    public List items;
    public Object result;
    public int label;

    public ReceiptUploadContinuation(MessageSyncRepository owner, q9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Bit 31 marks the label, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.reconcile(this);
    }
}
