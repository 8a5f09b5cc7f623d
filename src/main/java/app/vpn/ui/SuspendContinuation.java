/*
 * Continuation frame for VpnViewModel.loadRankedServers that carries its locals across suspension.
 */
package app.vpn.ui;

import app.autoswitch.ServerRankingContext;
import app.bootstrap.BootstrapPayload;
import java.util.LinkedHashSet;
import routing.ServerCatalog;

public final class SuspendContinuation extends q9.ContinuationImpl {
    public BootstrapPayload session;
    public ServerCatalog client;
    public ServerRankingContext request;
    public LinkedHashSet visited;
    public Object result;
    /**
     * Follows the Kotlin convention in which the sign bit marks the frame as resumed and the lower
     * bits hold the state label.
     */
    public int stateFlags;
    public final VpnViewModel owner;

    public SuspendContinuation(VpnViewModel vpnViewModel, q9.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = vpnViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit before re-entering loadRankedServers with this frame, so that method
        // can tell a resumption from a fresh call.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.loadRankedServers(this);
    }
}
