/*
 * Holds what a suspended fetchMessages call keeps across its suspension (a failure, two lists and
 * an input) plus the resume point, and re-enters fetchMessages with itself.
 */
package app.messaging;

import app.bootstrap.Failure;

import java.util.List;

/** Suspended state of {@link MessageSyncRepository#fetchMessages}. */
public final class MessageFetchContinuation extends q9.c_2 {

    public final MessageSyncRepository owner;
    public Failure request;
    public List items;
    public Object input;
    public List batch;
    public Object result;
    public int label;

    public MessageFetchContinuation(MessageSyncRepository owner, q9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Only bit 31 changes, so label 0 becomes Integer.MIN_VALUE itself.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchMessages(this);
    }
}
