/*
 * Resume frame for VpnViewModel.applyAllocationReplacement. On resumption it stores the value it
 * was resumed with and calls that method again with this frame.
 */
package app.vpn.ui;

import coroutines.ContinuationFrame;
import routing.Route;
import app.secure.SecureStore;

public final class ApplyAllocationContinuation extends ContinuationFrame {
    public Route route;
    public SecureStore store;
    public Object result;
    public int label;
    public final VpnViewModel this$0;

    public ApplyAllocationContinuation(VpnViewModel var1, ContinuationFrame var2) {
        super(var2);
        this.this$0 = var1;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        // Setting bit 31 leaves the lower bits of label intact while flagging the resumed call.
        this.label |= 0x80000000;
        return this.this$0.applyAllocationReplacement(null, this);
    }
}
