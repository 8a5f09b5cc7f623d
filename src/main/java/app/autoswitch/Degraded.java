/*
 * One SwitchDecision variant. It wraps a DegradedDecision together with the ids of the servers
 * probed during the attempt, and compares, hashes and prints by those two fields.
 */
package app.autoswitch;

import java.util.List;
import z9.Equality;

public final class Degraded implements SwitchDecision {
    public final DegradedDecision selection;
    public final List<String> probedServerIds;
    
    public Degraded(DegradedDecision selection, List<String> probedServerIds) {
        this.selection = selection;
        this.probedServerIds = probedServerIds;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Degraded)) return false;
        Degraded o = (Degraded) other;
        if (!Equality.areEqual(this.selection, o.selection)) return false;
        return Equality.areEqual(this.probedServerIds, o.probedServerIds);
    }
    
    @Override
    public int hashCode() {
        // Dereferences both fields, so selection and probedServerIds must be non-null. The order
        // of ids in the list changes the hash, because List.hashCode is order-sensitive.
        int result;
        result = this.selection.hashCode();
        result = (result * 31) + this.probedServerIds.hashCode();
        return result;
    }
    
    @Override
    public String toString() {
        return "Degraded(selection=" + this.selection + ", probedServerIds=" + this.probedServerIds + ')';
    }
}
