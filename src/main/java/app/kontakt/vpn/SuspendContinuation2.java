/*
 * Resumption frame for VpnRuntimeHelper.probeCore. invokeSuspend stores the value it is resumed
 * with in result, then calls probeCore again and passes this frame, which carries result and
 * label.
 */
package app.kontakt.vpn;

import suspending.ContinuationFrame;

public final class SuspendContinuation2 extends ContinuationFrame {

    public Object result;

    public int label;

    public final VpnRuntimeHelper owner;

    public SuspendContinuation2(VpnRuntimeHelper vpnRuntimeHelper, ContinuationFrame continuation) {
        super(continuation);
        this.owner = vpnRuntimeHelper;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flags the frame as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        // The value probeCore returns goes straight back to whoever resumed this frame.
        return owner.probeCore(null, this);
    }
}
