/*
 * Saved state for one suspended run of VpnViewModel.runAutoSwitch: the fields carry its locals,
 * and label holds the step reached. On resumption, q stores the value in result, sets the top bit
 * of label, and calls runAutoSwitch again with null arguments and this object.
 */
package app.vpn.ui;

import java.util.LinkedHashSet;

public final class PowerStateContinuation extends q9.c_2 {
    // Locals of runAutoSwitch kept across suspension points.
    public x6.g_2 state;
    public o6.o0_2 server;
    public w6.e_2 session;
    public o6.b1_2 candidate;
    public String tag;
    public LinkedHashSet visited;
    public Object result;
    public final VpnViewModel owner;
    public int label;

    public PowerStateContinuation(VpnViewModel vpnViewModel, q9.c_2 completion) {
        super(completion);
        this.owner = vpnViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits of label, the step reached, unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runAutoSwitch(null, null, null, this);
    }
}
