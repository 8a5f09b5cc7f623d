/*
 * A SwitchDecision carrying a target server id, a reason, a message and the probed server ids,
 * compared on all four.
 */
package app.autoswitch;

import java.util.List;
import z9.Equality;

public final class SwitchFailed implements SwitchDecision {
    public final String toServerId;
    public final String reason;
    public final String message;
    public final List<String> probedServerIds;
    
    public SwitchFailed(String toServerId, String reason, String message, List<String> probedServerIds) {
        this.toServerId = toServerId;
        this.reason = reason;
        this.message = message;
        this.probedServerIds = probedServerIds;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The exact-type check means a SwitchRejected with the same four values never equals a
        // SwitchFailed.
        if (!(other instanceof SwitchFailed)) return false;
        SwitchFailed o = (SwitchFailed) other;
        // toServerId, reason and message are dereferenced here and in hashCode, so all three must
        // be non-null. Only probedServerIds goes through Equality.areEqual in equals.
        if (!this.toServerId.equals(o.toServerId)) return false;
        if (!this.reason.equals(o.reason)) return false;
        if (!this.message.equals(o.message)) return false;
        return Equality.areEqual(this.probedServerIds, o.probedServerIds);
    }
    
    @Override
    public int hashCode() {
        int result;
        result = this.toServerId.hashCode();
        result = (result * 31) + this.reason.hashCode();
        result = (result * 31) + this.message.hashCode();
        result = (result * 31) + this.probedServerIds.hashCode();
        return result;
    }
    
    @Override
    public String toString() {
        return "SwitchFailed(toServerId=" + this.toServerId + ", reason=" + this.reason + ", message=" + this.message + ", probedServerIds=" + this.probedServerIds + ')';
    }
}
