/*
 * Holds the state of a suspended VpnViewModel.runFirstRunBootstrap call. The fields keep values
 * across suspension points, and invokeSuspend resumes by calling that function again with this
 * object.
 */
package app.vpn.ui;

import app.bootstrap.DeviceActivation;
import app.mobile.MobileStartupUser;
import app.bootstrap.BootstrapPayload;
import coroutines.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public DeviceActivation owner;
    public BootstrapPayload profile;
    public MobileStartupUser server;
    public Object result;
    public int labelBits;
    public final VpnViewModel outer;

    public ResumeContinuation(VpnViewModel vpnViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = vpnViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 marks this object as a resumed continuation rather than a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        return VpnViewModel.runFirstRunBootstrap(this.outer, this);
    }
}
