/*
 * Holds the resume state for VpnSwitchCoordinator.sendErrorReport. On resumption, invokeSuspend
 * saves the incoming value in result, marks label, and calls sendErrorReport again with a null
 * report and this continuation.
 */
package app.report;

import app.error.AppErrorReport;

import app.vpn.switcher.VpnSwitchCoordinator;

import coroutines.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public final VpnSwitchCoordinator coordinator;
    public VpnSwitchCoordinator caller;
    public AppErrorReport frame;
    public Object result;
    public int label;

    public ResumableContinuation(VpnSwitchCoordinator vpnSwitchCoordinator, ContinuationImpl continuation) {
        super(continuation);
        this.coordinator = vpnSwitchCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so the lower bits of label stay as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.sendErrorReport((AppErrorReport) null, this);
    }
}
