/*
 * Holds the suspended state of VpnViewModel.syncPaymentReturn: an int, a SecureStore and a
 * PendingPaymentSnapshot kept across suspension, plus the last result and the step label. On
 * resume it sets the label's sign bit and calls syncPaymentReturn again with 0, null and itself.
 */
package app.vpn.ui;

import app.coroutines.ContinuationImpl;
import app.secure.SecureStore;

public final class StateMachineContinuation extends ContinuationImpl {
    public int savedInt;
    public final VpnViewModel viewModel;
    public SecureStore store;
    public PendingPaymentSnapshot snapshot;
    public Object result;
    public int label;

    public StateMachineContinuation(VpnViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override // app.coroutines.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return VpnViewModel.syncPaymentReturn(this.viewModel, 0, null, this);
    }
}
