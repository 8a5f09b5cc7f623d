/*
 * Suspension state for VpnViewModel.determineNetworkState. q stores the resumed value, sets
 * label's top bit and calls that method again with this object.
 */
package app.vpn.ui;

public final class NetworkStateContinuation extends q9.c_2 {
    public boolean finished;
    public boolean started;
    public Object result;
    public int label;
    public final VpnViewModel owner;

    public NetworkStateContinuation(VpnViewModel vpnViewModel, q9.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = vpnViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Setting bit 31 makes label negative while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.determineNetworkState(this);
    }
}
