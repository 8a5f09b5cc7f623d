/*
 * Holds resumption state for AutoSwitchSupervisor.detectWhitelistMode and, when resumed, calls
 * back into that method with itself as the continuation.
 */
package app.kontakt.vpn;

import android.net.NetworkCapabilities;

import app.autoswitch.SwitchTrigger;

public final class ResumeContinuation extends q9.c_2 {
    public NetworkCapabilities capabilities;
    public final AutoSwitchSupervisor outer;
    public SwitchTrigger scope;
    public long timestamp;
    public int resumeState;
    public Object result;

    public ResumeContinuation(AutoSwitchSupervisor autoSwitchSupervisor, q9.c_2 continuation) {
        super(continuation);
        this.outer = autoSwitchSupervisor;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets the sign bit of resumeState and leaves the lower bits as they are before
        // re-entering, so a resumed call can be told apart from a first call.
        this.resumeState |= Integer.MIN_VALUE;
        return this.outer.detectWhitelistMode(null, null, null, 0L, this);
    }
}
