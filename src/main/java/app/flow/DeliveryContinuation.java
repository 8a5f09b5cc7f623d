/*
 * Feeds values back into ProfileInstaller.awaitResult: q stores the incoming value, sets the top
 * bit of label, then calls awaitResult with null, null, 0 and this object. The endpoint and
 * timeoutMillis fields are not set here.
 */
package app.flow;

import app.profileinstaller.ProfileInstaller;

import q9.c_2;

public final class DeliveryContinuation extends c_2 {
    public final ProfileInstaller dispatcher;
    public String endpoint;
    public Object result;
    public int label;
    public long timeoutMillis;

    public DeliveryContinuation(ProfileInstaller profileInstaller, c_2 completion) {
        super(completion);
        this.dispatcher = profileInstaller;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.awaitResult(null, null, 0L, this);
    }
}
