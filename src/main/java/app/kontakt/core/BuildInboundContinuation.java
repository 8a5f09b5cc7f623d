/*
 * Resumption object for RouteConnector.tryConnect; it holds the DNS holder, a FailureState, the
 * profile and an inbound config between calls, and q re-enters that method.
 */
package app.kontakt.core;

import app.kontakt.backend.CoreConfig;
import backend.DnsHolder;
import app.kontakt.backend.FailureState;

public final class BuildInboundContinuation extends q9.c_2 {

    public Object result;
    public int stateBits;

    public final RouteConnector owner;

    public DnsHolder dnsHolder;
    public FailureState sniffRule;

    public CoreConfig profile;
    public CoreConfig inbounds;

    public BuildInboundContinuation(RouteConnector owner, q9.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.tryConnect(null, null, this);
    }
}
