/*
 * Continuation for VpnViewModel.waitForConnection: q stores the resumed result, sets the sign bit
 * of resumeFlags and calls waitForConnection again with this same object.
 */
package app.vpn.ui;

public final class ResumableCall extends q9.c_2 {
    public int savedIndex;
    public int savedLabel;
    public Object result;
    public int resumeFlags;
    public final VpnViewModel owner;

    public ResumableCall(VpnViewModel vpnViewModel, q9.c_2 completion) {
        super(completion);
        this.owner = vpnViewModel;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Mark the call as resumed before re-entering the suspending method
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.waitForConnection(this);
    }

}
