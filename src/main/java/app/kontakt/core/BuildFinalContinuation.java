/*
 * Resumption object for RouteConnector.stop that keeps the route rules for that method between
 * calls.
 */
package app.kontakt.core;

public final class BuildFinalContinuation extends q9.c_2 {

    public int index;
    public Object result;
    public int stateBits;

    public final RouteConnector owner;

    public sa.a_2 routeRules;

    public BuildFinalContinuation(RouteConnector owner, q9.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.stop(this);
    }
}
