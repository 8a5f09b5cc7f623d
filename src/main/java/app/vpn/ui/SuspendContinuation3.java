/*
 * Holds the suspended state of VpnViewModel.runFirstRunStep: three strings, a Transform callback,
 * a long and an int kept across suspension, plus the last result and the step label. On resume it
 * records the result, sets the label's sign bit and calls runFirstRunStep again with four nulls
 * and itself.
 */
package app.vpn.ui;

import app.coroutines.ContinuationImpl;
import app.function.Transform;

public final class SuspendContinuation3 extends ContinuationImpl {
    public final VpnViewModel viewModel;
    public String firstArg;
    public String secondArg;
    public String thirdArg;
    public Transform callback;
    public long savedLong;
    public int savedInt;
    public Object result;
    public int label;

    public SuspendContinuation3(VpnViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override // app.coroutines.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.runFirstRunStep(null, null, null, null, this);
    }
}
