/*
 * Keeps the current and previous route rules plus the resume result across one suspension of the
 * store method, and restarts that method when resumed.
 */
package app.routing;

import app.kontakt.state.KontaktStateStore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state for KontaktStateStore.refreshToken.
public final class RouteRulesContinuation extends ContinuationImpl {
    public final KontaktStateStore owner;
    public UserRouteSiteRules routeRules;
    public UserRouteSiteRules previousRules;
    public Object result;
    public int labelBits;

    public RouteRulesContinuation(KontaktStateStore sr, ContinuationImpl cont) {
        super(cont);
        this.owner = sr;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume while keeping the lower bits intact for the owner
        // method.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.refreshToken(null, this);
    }
}
