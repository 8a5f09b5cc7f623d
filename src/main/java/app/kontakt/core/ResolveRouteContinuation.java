/*
 * Resumption object for RouteConnector.handleRouteChange that keeps a resolved config and a
 * profile between calls.
 */
package app.kontakt.core;

import app.kontakt.backend.CoreConfig;

public final class ResolveRouteContinuation extends q9.c_2 {

    public Object result;
    public int stateBits;

    public final RouteConnector owner;

    public CoreConfig resolved;
    public CoreConfig profile;

    public ResolveRouteContinuation(RouteConnector owner, q9.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.handleRouteChange(null, this);
    }
}
