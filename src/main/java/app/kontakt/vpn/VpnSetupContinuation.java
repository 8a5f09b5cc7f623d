package app.kontakt.vpn;

import continuations.ContinuationImpl;

/**
 * Saved state of a suspended performCheck call. L$ fields hold objects, I$ fields ints and J$0 a
 * long. The sign bit set in label marks the call below as a resume from this object.
 */
public final class VpnSetupContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public int I$0;
    public int I$1;
    public long J$0;
    public Object result;
    public int label;
    public final AutoSwitchSupervisor this$0;

    public VpnSetupContinuation(AutoSwitchSupervisor autoSwitchSupervisor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = autoSwitchSupervisor;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AutoSwitchSupervisor.performCheck(this.this$0, null, this);
    }
}
