/*
 * Immutable event value recording a switch from one node to another for a config, with the reason
 * and the start time; equality, hashing and text all cover the five fields.
 */
package app.kontakt.vpn;

public final class FailoverSwitching implements VpnEvent {
    public final String configId;
    public final String reason;
    public final String fromNodeId;
    public final String toNodeId;
    public final long startedAtEpochMillis;

    public FailoverSwitching(String configId, String reason, String fromNodeId, String toNodeId, long startedAtEpochMillis) {
        this.configId = configId;
        this.reason = reason;
        this.fromNodeId = fromNodeId;
        this.toNodeId = toNodeId;
        this.startedAtEpochMillis = startedAtEpochMillis;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FailoverSwitching)) return false;
        FailoverSwitching other = (FailoverSwitching) object;
        if (!z9.j_2.a(configId, other.configId)) return false;
        if (!z9.j_2.a(reason, other.reason)) return false;
        if (!z9.j_2.a(fromNodeId, other.fromNodeId)) return false;
        if (!z9.j_2.a(toNodeId, other.toNodeId)) return false;
        return startedAtEpochMillis == other.startedAtEpochMillis;
    }

    @Override
    public int hashCode() {
        // configId and reason are hashed without a null check, so both must be non-null here,
        // while the two node ids may be null and then contribute 0.
        int result = configId.hashCode();
        result = result * 31 + reason.hashCode();
        result = result * 31 + (fromNodeId == null ? 0 : fromNodeId.hashCode());
        result = result * 31 + (toNodeId == null ? 0 : toNodeId.hashCode());
        long v = startedAtEpochMillis;
        // Folds the 64-bit time into 32 bits the way Long.hashCode does: for 0x100000001 the high
        // and low halves are both 1, so they cancel to 0.
        return result * 31 + (int) (v ^ (v >>> 32));
    }

    @Override
    public String toString() {
        StringBuilder sb = d5.c0_2.F("FailoverSwitching(configId=", configId, ", reason=", reason, ", fromNodeId=");
        d5.c0_2.J(sb, fromNodeId, ", toNodeId=", toNodeId, ", startedAtEpochMillis=");
        sb.append(startedAtEpochMillis);
        sb.append(")");
        return sb.toString();
    }
}
