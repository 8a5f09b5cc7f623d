/*
 * Resumption object for RouteConnector.reload; its fields, including the rules, profile and DNS
 * holder, hold values for that method while it is paused.
 */
package app.kontakt.core;

import app.kontakt.backend.CoreConfig;
import backend.DnsHolder;

public final class BuildDnsContinuation extends q9.c_2 {

    public int index;
    public Object result;
    public int stateBits;

    public final RouteConnector owner;

    public sa.a_2 routeRules;
    public CoreConfig profile;

    public DnsHolder dnsHolder;

    public BuildDnsContinuation(RouteConnector owner, q9.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.reload(null, null, this);
    }
}
