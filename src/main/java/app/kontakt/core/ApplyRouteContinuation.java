/*
 * Resumption object for RouteConnector.start; its public fields hold values for that method
 * between calls, and q re-enters it.
 */
package app.kontakt.core;

import app.kontakt.backend.CoreConfig;

public final class ApplyRouteContinuation extends q9.c_2 {

    public int index;
    public Object result;
    public int stateBits;

    public final RouteConnector owner;

    public int size;
    public sa.a_2 routeRules;
    public CoreConfig profile;

    public ApplyRouteContinuation(RouteConnector owner, q9.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.start(null, this);
    }
}
