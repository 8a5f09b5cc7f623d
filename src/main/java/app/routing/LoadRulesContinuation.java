/*
 * Holds the saved locals and the resume result for one suspended call of the store method, and
 * restarts that method when resumed.
 */
package app.routing;

import app.kontakt.state.KontaktStateStore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state for KontaktStateStore.fetchCurrentSession.
public final class LoadRulesContinuation extends ContinuationImpl {
    public final KontaktStateStore owner;
    public UserRouteSiteRules routeRules;
    public Object result;
    public int labelBits;

    public LoadRulesContinuation(KontaktStateStore store, ContinuationImpl cont) {
        super(cont);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, leaving the lower bits that the owner
        // method reads unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetchCurrentSession(this);
    }
}
