/*
 * Saves three sets, the delivered value and the resume point of a suspended sendPending call, and
 * re-enters sendPending with itself on resume.
 */
package app.messaging;

import java.util.Set;

/** Suspended state of {@link MessageSyncRepository#sendPending}. */
public final class MessageSelectContinuation extends q9.c_2 {
    public Set first;
    public Set second;
    public Set third;
    public Object result;
    public int label;
    public final MessageSyncRepository owner;

    public MessageSelectContinuation(MessageSyncRepository messageSyncRepository, q9.c_2 completion) {
        super(completion);
        this.owner = messageSyncRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null, and this object goes last as the continuation.
        return this.owner.sendPending(null, this);
    }
}
