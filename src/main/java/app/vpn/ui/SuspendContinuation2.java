/*
 * Resumes VpnViewModel.buildClientInfo$suspendImpl. invokeSuspend stores the incoming result, sets
 * the sign bit of label, and calls that method again with this object as its argument.
 */
package app.vpn.ui;

import app.bootstrap.DeviceActivation;
import q9.ContinuationImpl;

/**
 * Продолжение suspend-функции {@link VpnViewModel}.
 */
public final class SuspendContinuation2 extends ContinuationImpl {
    public DeviceActivation pendingResult;
    public Object result;
    public int label;
    public final VpnViewModel owner;

    public SuspendContinuation2(VpnViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label = label | Integer.MIN_VALUE;
        return owner.buildClientInfo$suspendImpl(this);
    }
}
