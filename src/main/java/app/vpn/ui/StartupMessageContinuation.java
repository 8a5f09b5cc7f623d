/*
 * Resumption frame for VpnViewModel.reloadAccount. q stores the resumed value in result, marks
 * label, and calls reloadAccount with manager and itself.
 */
package app.vpn.ui;

public final class StartupMessageContinuation extends q9.c_2 {
    public final VpnViewModel manager;
    public int label;
    public Object result;

    public StartupMessageContinuation(VpnViewModel manager, q9.c_2 continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // the sign bit marks the call as a resumption
        this.label = this.label | Integer.MIN_VALUE;
        return VpnViewModel.reloadAccount(this.manager, this);
    }
}
