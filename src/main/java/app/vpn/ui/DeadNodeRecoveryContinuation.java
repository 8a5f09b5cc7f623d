/*
 * Resume frame for VpnViewModel.handleDeadNodeRecovered. On resumption it stores the resumed value
 * and calls that method again with this frame.
 */
package app.vpn.ui;

import coroutines.ContinuationFrame;
import app.secure.SecureStore;

public final class DeadNodeRecoveryContinuation extends ContinuationFrame {
    public SecureStore store;
    public Object result;
    public int label;
    public final VpnViewModel this$0;

    public DeadNodeRecoveryContinuation(VpnViewModel var1, ContinuationFrame var2) {
        super(var2);
        this.this$0 = var1;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        // Bit 31 is set on top of the lower bits of label, which are left unchanged.
        this.label |= 0x80000000;
        return this.this$0.handleDeadNodeRecovered(null, this);
    }
}
