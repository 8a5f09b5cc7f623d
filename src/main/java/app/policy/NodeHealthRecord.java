/*
 * Immutable value tying a NodeDescriptor to its probe history: the consecutive failure count, the
 * last status, an optional error code, the lastObservedAtIso string and an optional latency.
 * equals, hashCode and toString all use these six fields.
 */
package app.policy;

import java.util.Objects;

/**
 * Probe history of one allocated node: consecutive failures and the last probe's outcome.
 */
public final class NodeHealthRecord {
    public final NodeDescriptor descriptor;
    public final int failedAttempts;
    public final ProbeStatus lastProbeStatus;
    public final String lastErrorCode;
    public final String lastObservedAtIso;
    /**
     * Boxed so that it can be null; equals and hashCode both handle the null case.
     */
    public final Integer latencyMs;

    public NodeHealthRecord(NodeDescriptor descriptor, int failedAttempts, ProbeStatus lastProbeStatus, String lastErrorCode, String lastObservedAtIso, Integer latencyMs) {
        this.descriptor = descriptor;
        this.failedAttempts = failedAttempts;
        this.lastProbeStatus = lastProbeStatus;
        this.lastErrorCode = lastErrorCode;
        this.lastObservedAtIso = lastObservedAtIso;
        this.latencyMs = latencyMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeHealthRecord)) return false;
        NodeHealthRecord that = (NodeHealthRecord) other;
        // descriptor must be non-null, and lastProbeStatus is an enum compared by identity. The
        // last three fields may be null and are compared through Objects.equals.
        return descriptor.equals(that.descriptor) && failedAttempts == that.failedAttempts && lastProbeStatus == that.lastProbeStatus
                && Objects.equals(lastErrorCode, that.lastErrorCode) && Objects.equals(lastObservedAtIso, that.lastObservedAtIso) && Objects.equals(latencyMs, that.latencyMs);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes failedAttempts and hashes the same fields that equals compares, so
        // equal records produce the same hash.
        return Objects.hash(descriptor, failedAttempts, lastProbeStatus, lastErrorCode, lastObservedAtIso, latencyMs);
    }

    @Override
    public String toString() {
        return "NodeHealthRecord(descriptor=" + descriptor + ", failedAttempts=" + failedAttempts + ", lastProbeStatus=" + lastProbeStatus
                + ", lastErrorCode=" + lastErrorCode + ", lastObservedAtIso=" + lastObservedAtIso + ", latencyMs=" + latencyMs + ")";
    }
}
