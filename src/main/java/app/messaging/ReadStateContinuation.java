/*
 * Keeps the delivered value and resume point of a suspended sendOpenedEvents call, and re-enters
 * it with itself on resume.
 */
package app.messaging;

/** Suspended state of {@link MessageSyncRepository#sendOpenedEvents}. */
public final class ReadStateContinuation extends q9.c_2 {

    public final MessageSyncRepository owner;
    public Object result;
    public int label;

    public ReadStateContinuation(MessageSyncRepository owner, q9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is passed as null.
        return this.owner.sendOpenedEvents(null, this);
    }
}
