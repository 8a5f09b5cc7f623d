/*
 * One SwitchDecision variant. It wraps a HoldDecision with the ids of the servers probed during
 * the attempt; equality, hash and text all come from those two fields.
 */
package app.autoswitch;

import java.util.List;
import z9.Equality;

public final class Held implements SwitchDecision {
    public final HoldDecision selection;
    public final List<String> probedServerIds;
    
    public Held(HoldDecision selection, List<String> probedServerIds) {
        this.selection = selection;
        this.probedServerIds = probedServerIds;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Held)) return false;
        Held o = (Held) other;
        if (!Equality.areEqual(this.selection, o.selection)) return false;
        return Equality.areEqual(this.probedServerIds, o.probedServerIds);
    }
    
    @Override
    public int hashCode() {
        int result;
        // Both fields are dereferenced, so neither may be null. A Held never equals a Degraded
        // with the same ids, because equals checks the exact type.
        result = this.selection.hashCode();
        result = (result * 31) + this.probedServerIds.hashCode();
        return result;
    }
    
    @Override
    public String toString() {
        return "Held(selection=" + this.selection + ", probedServerIds=" + this.probedServerIds + ')';
    }
}
