/*
 * A continuation tied to one VpnViewModel. On resume it stores the incoming result, sets the sign
 * bit of label, and calls VpnViewModel.refreshSession again with its owner and itself.
 */
package app.vpn.ui;

import app.kotlin.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {

    public final VpnViewModel owner;
    public Object result;
    public int label;

    public OwnerContinuation(VpnViewModel vm, ContinuationImpl contImpl) {
        super(contImpl);
        this.owner = vm;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VpnViewModel.refreshSession(this.owner, this);
    }
}
