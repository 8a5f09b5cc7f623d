/*
 * Immutable value pairing the map of node health with an optional replacement time. equals,
 * hashCode and toString each cover both fields, so two states are equal exactly when their maps
 * and times match.
 */
package app.policy;

import java.util.Map;
import java.util.Objects;

/**
 * Health of the allocated nodes, keyed by allocation node id, and when a replacement was last
 * requested.
 */
public final class AllocationHealthState {
    public final Map nodes;
    public final Long lastReplacementAtEpochMillis;

    public AllocationHealthState(Map nodes, Long lastReplacementAtEpochMillis) {
        this.nodes = nodes;
        this.lastReplacementAtEpochMillis = lastReplacementAtEpochMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AllocationHealthState)) return false;
        AllocationHealthState that = (AllocationHealthState) other;
        // nodes is dereferenced directly and must be non-null, while the replacement time may be
        // null and is compared through Objects.equals.
        return nodes.equals(that.nodes) && Objects.equals(lastReplacementAtEpochMillis, that.lastReplacementAtEpochMillis);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields equals compares, so equal states hash alike.
        return nodes.hashCode() * 31 + Objects.hashCode(lastReplacementAtEpochMillis);
    }

    @Override
    public String toString() {
        return "AllocationHealthState(nodes=" + nodes + ", lastReplacementAtEpochMillis=" + lastReplacementAtEpochMillis + ")";
    }
}
