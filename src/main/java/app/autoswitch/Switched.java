/*
 * A SwitchDecision carrying the source and target server ids, a reason, a ProbeSwitched execution
 * and the probed server ids. Only fromServerId may be null.
 */
package app.autoswitch;

import java.util.List;
import z9.Equality;

public final class Switched implements SwitchDecision {
    public final String fromServerId;
    public final String toServerId;
    public final String reason;
    public final ProbeSwitched execution;
    public final List<String> probedServerIds;
    
    public Switched(String fromServerId, String toServerId, String reason, ProbeSwitched execution, List<String> probedServerIds) {
        this.fromServerId = fromServerId;
        this.toServerId = toServerId;
        this.reason = reason;
        this.execution = execution;
        this.probedServerIds = probedServerIds;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Switched)) return false;
        Switched o = (Switched) other;
        if (!Equality.areEqual(this.fromServerId, o.fromServerId)) return false;
        if (!this.toServerId.equals(o.toServerId)) return false;
        if (!this.reason.equals(o.reason)) return false;
        // execution is compared in full with its own equals, but hashCode folds only
        // execution.configId. Equal objects therefore keep equal hashes only while equal
        // executions also have an equal configId.
        if (!this.execution.equals(o.execution)) return false;
        return Equality.areEqual(this.probedServerIds, o.probedServerIds);
    }
    
    @Override
    public int hashCode() {
        int result;
        // Fields are folded in declaration order with the multiplier 31; a null fromServerId
        // counts as 0.
        result = this.fromServerId == null ? 0 : this.fromServerId.hashCode();
        result = (result * 31) + this.toServerId.hashCode();
        result = (result * 31) + this.reason.hashCode();
        result = (result * 31) + this.execution.configId.hashCode();
        // probedServerIds must be non-null, since its hashCode is called directly.
        result = (result * 31) + this.probedServerIds.hashCode();
        return result;
    }
    
    @Override
    public String toString() {
        return "Switched(fromServerId=" + this.fromServerId + ", toServerId=" + this.toServerId + ", reason=" + this.reason + ", execution=" + this.execution + ", probedServerIds=" + this.probedServerIds + ')';
    }
}
