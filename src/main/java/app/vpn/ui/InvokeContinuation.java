/*
 * Continuation frame for VpnViewModel.runNetworkProbe, with fields for a DeviceInfo, a
 * ProbeRequest and a long. q records the resumed result, sets the sign bit of label and calls
 * runNetworkProbe again with this frame and null for both other arguments.
 */
package app.vpn.ui;

import app.policy.DeviceInfo;
import app.policy.ProbeRequest;

public final class InvokeContinuation extends q9.c_2 {
    public DeviceInfo L$0;
    public ProbeRequest L$1;
    public long J$0;
    public Object result;
    public int label;
    public final VpnViewModel this$0;

    public InvokeContinuation(VpnViewModel viewModel, q9.c_2 completion) {
        super(completion);
        this$0 = viewModel;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function
        label |= 0x80000000;
        return VpnViewModel.runNetworkProbe(this$0, null, null, this);
    }
}
