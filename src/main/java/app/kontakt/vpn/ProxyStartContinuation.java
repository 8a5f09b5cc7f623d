/*
 * Saved suspension state for AutoSwitchSupervisor.runCandidateWaves. The L fields and J$0 keep its
 * object and long values while it is suspended. invokeSuspend records the result, sets the sign
 * bit of label, and re-enters runCandidateWaves with placeholder arguments, since the real values
 * come back from this object.
 */
package app.kontakt.vpn;

import continuations.ContinuationImpl;

public final class ProxyStartContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public long J$0;
    public Object result;
    public int label;
    public final AutoSwitchSupervisor this$0;

    public ProxyStartContinuation(AutoSwitchSupervisor autoSwitchSupervisor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = autoSwitchSupervisor;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runCandidateWaves(null, null, null, null, 0L, null, null, this);
    }
}
