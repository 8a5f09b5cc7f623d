/*
 * Holds the suspended state of VpnViewModel.activateSubscription: the view model, plus a Secret
 * and a SecureStore kept across suspension, the last result and the step label. On resume it
 * records the result, sets the label's sign bit and calls activateSubscription again with null and
 * itself.
 */
package app.vpn.ui;

import app.bootstrap.Secret;
import app.coroutines.ContinuationImpl;
import app.secure.SecureStore;

public final class ChildStateContinuation extends ContinuationImpl {
    public final VpnViewModel viewModel;
    public Secret secret;
    public SecureStore store;
    public Object result;
    public int label;

    public ChildStateContinuation(VpnViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override // app.coroutines.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return VpnViewModel.activateSubscription(this.viewModel, null, this);
    }
}
