/*
 * Resumption frame for VpnViewModel.loadSubscription. q stores the resumed value in result and
 * calls loadSubscription with owner and itself. Nothing in this class assigns manager.
 */
package app.vpn.ui;

public final class StartupContinuation extends q9.c_2 {
    public final VpnViewModel owner;
    public Object result;
    public VpnViewModel manager;
    public int label;

    public StartupContinuation(VpnViewModel owner, q9.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object q(Object arg1) {
        this.result = arg1;
        // the sign bit marks the call as a resumption
        this.label = this.label | Integer.MIN_VALUE;
        return VpnViewModel.loadSubscription(this.owner, this);
    }
}
