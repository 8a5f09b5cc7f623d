/*
 * Feeds values back into BackendRepository.probe: q stores the incoming value, sets the top bit of
 * label, then calls probe with two nulls and this object. The session field is not set here.
 */
package app.flow;

import app.kontakt.backend.BackendRepository;
import app.kontakt.backend.CoreConfig;

import q9.c_2;

public final class PollContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository sender;
    public CoreConfig session;

    public PollContinuation(BackendRepository backendRepository, c_2 completion) {
        super(completion);
        this.sender = backendRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sender.probe(null, null, this);
    }
}
