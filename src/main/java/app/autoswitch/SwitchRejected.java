/*
 * A SwitchDecision shaped like SwitchFailed: a target server id, reason, message and probed server
 * ids, all four taking part in equality.
 */
package app.autoswitch;

import java.util.List;
import z9.Equality;

public final class SwitchRejected implements SwitchDecision {
    public final String toServerId;
    public final String reason;
    public final String message;
    public final List<String> probedServerIds;
    
    public SwitchRejected(String toServerId, String reason, String message, List<String> probedServerIds) {
        this.toServerId = toServerId;
        this.reason = reason;
        this.message = message;
        this.probedServerIds = probedServerIds;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Because of the exact-type check, a SwitchFailed holding identical values never equals
        // this object.
        if (!(other instanceof SwitchRejected)) return false;
        SwitchRejected o = (SwitchRejected) other;
        // toServerId, reason and message are dereferenced, here and in hashCode, so all three must
        // be non-null.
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
        // probedServerIds is hashed by List.hashCode, so the same ids in another order usually
        // give a different hash.
        result = (result * 31) + this.probedServerIds.hashCode();
        return result;
    }
    
    @Override
    public String toString() {
        return "SwitchRejected(toServerId=" + this.toServerId + ", reason=" + this.reason + ", message=" + this.message + ", probedServerIds=" + this.probedServerIds + ')';
    }
}
