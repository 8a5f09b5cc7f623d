/*
 * Holds one node's health figures: its state, an optional latency average, success and failure
 * counts, and an update time. The constructor fills each field from its argument or from a default
 * chosen by mask bits, then checks the resulting values. Equality, hashing and toString read all
 * six fields, and toString also prints three timestamp names whose values are always null.
 */
package routing;

import androidx.lifecycle.x0_2;
import text.StringUtils;
import util.Equality;

/**
 * Independent transport-health snapshot for one node.
 */
public final class NodeHealthSnapshot {
    public final String nodeId;
    public final NodeHealthState state;
    /**
     * Null means no latency average; mask bit 4 forces null.
     */
    public final Long latencyEwmaMillis;
    public final int successCount;
    public final int failureCount;
    public final long updatedAtEpochMillis;

    // Set bits of mask replace the matching arguments with their defaults.
    public NodeHealthSnapshot(String nodeId, NodeHealthState state, Long latencyEwmaMillis, int successCount, int failureCount, long updatedAtEpochMillis, int mask) {
        this.nodeId = nodeId;
        // The mask bits read are 2, 4, 8, 16 and 256, so bit 1 has no effect and nodeId has no
        // default. Example: mask 6 gives state UNKNOWN and a null latency, while both counts come
        // from the arguments.
        this.state = (mask & 2) != 0 ? NodeHealthState.UNKNOWN : state;
        this.latencyEwmaMillis = (mask & 4) != 0 ? null : latencyEwmaMillis;
        this.successCount = (mask & 8) != 0 ? 0 : successCount;
        this.failureCount = (mask & 16) != 0 ? 0 : failureCount;
        this.updatedAtEpochMillis = (mask & 256) != 0 ? 0 : updatedAtEpochMillis;
        if (StringUtils.isBlank(nodeId)) {
            x0_2.j("Node id must not be blank");
        }
        // These checks read the fields after masking, so a negative count passed together with its
        // mask bit becomes 0 and passes. updatedAtEpochMillis is not checked.
        if (this.latencyEwmaMillis != null && !(this.latencyEwmaMillis >= 0)) {
            x0_2.j("Latency must be non-negative");
        }
        if (!(this.successCount >= 0)) {
            x0_2.j("Success count must be non-negative");
        }
        if (!(this.failureCount >= 0)) {
            x0_2.j("Failure count must be non-negative");
        }
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeHealthSnapshot)) return false;
        NodeHealthSnapshot nodeHealthSnapshot = (NodeHealthSnapshot) other;
        if (!(Equality.areEqual(nodeId, nodeHealthSnapshot.nodeId))) return false;
        // state is an enum, so comparing by identity is enough.
        if (state != nodeHealthSnapshot.state) return false;
        if (!(Equality.areEqual(latencyEwmaMillis, nodeHealthSnapshot.latencyEwmaMillis))) return false;
        if (successCount != nodeHealthSnapshot.successCount) return false;
        if (failureCount != nodeHealthSnapshot.failureCount) return false;
        if (updatedAtEpochMillis != nodeHealthSnapshot.updatedAtEpochMillis) return false;
        return true;
    }
    @Override
    public int hashCode() {
        int result = nodeId.hashCode();
        result = 31 * result + state.hashCode();
        result = 31 * result + (latencyEwmaMillis == null ? 0 : latencyEwmaMillis.hashCode());
        result = 31 * result + successCount;
        result = 31 * result + failureCount;
        // The three always-null timestamps each contribute 0.
        result = 31 * 31 * 31 * 31 * result + ((Long) updatedAtEpochMillis).hashCode();
        return result;
    }
    @Override
    public String toString() {
        return "NodeHealthSnapshot(nodeId=" + nodeId + ", state=" + state + ", latencyEwmaMillis=" + latencyEwmaMillis + ", successCount=" + successCount + ", failureCount=" + failureCount + ", lastSuccessAtEpochMillis=" + ((Object) null) + ", lastFailureAtEpochMillis=" + ((Object) null) + ", quarantinedUntilEpochMillis=" + ((Object) null) + ", updatedAtEpochMillis=" + updatedAtEpochMillis + ")";
    }
}
