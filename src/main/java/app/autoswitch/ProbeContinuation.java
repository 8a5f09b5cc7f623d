/*
 * Suspension frame for evaluateConnectivity: on resumption it stores the result, sets the label's
 * sign bit to mark a resumed call, and re-enters evaluateConnectivity with itself.
 */
package app.autoswitch;

import app.vpn.switcher.VpnSwitchCoordinator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProbeContinuation extends ContinuationImpl {
    public final VpnSwitchCoordinator prober;
    public Object result;
    public int label;

    public ProbeContinuation(VpnSwitchCoordinator prober, ContinuationImpl completion) {
        super(completion);
        this.prober = prober;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return prober.evaluateConnectivity(null, this);
    }
}
