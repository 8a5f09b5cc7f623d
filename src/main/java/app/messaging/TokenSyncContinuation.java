/*
 * Keeps two sets, an item list, a token id, the delivered value and the resume point across a
 * suspended markDelivered call, re-entering markDelivered on resume.
 */
package app.messaging;

import java.util.List;
import java.util.Set;

/** Suspended state of {@link MessageSyncRepository#markDelivered}. */
public final class TokenSyncContinuation extends q9.c_2 {

    public final MessageSyncRepository owner;
    public Set pending;
    public Set keys;
    public List items;
    public String tokenId;
    public Object result;
    public int label;

    public TokenSyncContinuation(MessageSyncRepository owner, q9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null goes in as the first argument and this object as the second.
        return this.owner.markDelivered(null, this);
    }
}
