/*
 * Immutable record of one failover step: why it happened, the nodes it moved from and to, the
 * config, a FailoverResult, a message and a timestamp. It has value equality, hashing and a text
 * form.
 */
package app.kontakt.vpn;

import templates.StringTemplates;
import util.Equality;

public final class VpnFailoverEvent {

    public final String configId;

    public final FailoverResult result;

    /**
     * May be null, as may toNodeId; hashCode counts a null id as 0.
     */
    public final String fromNodeId;

    public final String message;

    public final String reason;

    public final long timestampEpochMillis;

    public final String toNodeId;

    public VpnFailoverEvent(String reason, String fromNodeId, String toNodeId, String configId, FailoverResult failoverResult, String message, long timestampEpochMillis) {
        this.reason = reason;
        this.fromNodeId = fromNodeId;
        this.toNodeId = toNodeId;
        this.configId = configId;
        this.result = failoverResult;
        this.message = message;
        this.timestampEpochMillis = timestampEpochMillis;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VpnFailoverEvent)) {
            return false;
        }
        VpnFailoverEvent vpnFailoverEvent = (VpnFailoverEvent) other;
        // reason, the node ids and message go through Equality.areEqual; configId uses equals, so
        // it must be non-null; result is compared by reference.
        return Equality.areEqual(this.reason, vpnFailoverEvent.reason) && Equality.areEqual(this.fromNodeId, vpnFailoverEvent.fromNodeId) && Equality.areEqual(this.toNodeId, vpnFailoverEvent.toNodeId) && this.configId.equals(vpnFailoverEvent.configId) && this.result == vpnFailoverEvent.result && Equality.areEqual(this.message, vpnFailoverEvent.message) && this.timestampEpochMillis == vpnFailoverEvent.timestampEpochMillis;
    }

    public int hashCode() {
        // reason is hashed directly, so it must be non-null; each later field joins the running
        // hash, which is then multiplied by 31.
        int reasonHash = this.reason.hashCode() * 31;
        String fromNodeId = this.fromNodeId;
        int fromNodeIdHash = (reasonHash + (fromNodeId == null ? 0 : fromNodeId.hashCode())) * 31;
        String toNodeId = this.toNodeId;
        int configIdHash = StringTemplates.hashStep((fromNodeIdHash + (toNodeId != null ? toNodeId.hashCode() : 0)) * 31, 31, this.configId);
        // result's hash is added to the configId stage before the multiply, then message is folded
        // by hashStep.
        int messageHash = StringTemplates.hashStep((this.result.hashCode() + configIdHash) * 31, 31, this.message);
        // The timestamp joins last with Long's XOR fold and no further multiply.
        return messageHash + (int) (this.timestampEpochMillis ^ (this.timestampEpochMillis >>> 32));
    }

    public String toString() {
        // Fields appear in constructor order, not declaration order.
        StringBuilder sb = StringTemplates.builderOf("VpnFailoverEvent(reason=", this.reason, ", fromNodeId=", this.fromNodeId, ", toNodeId=");
        StringTemplates.appendFields(sb, this.toNodeId, ", configId=", this.configId, ", result=");
        return sb.append(this.result).append(", message=").append(this.message).append(", timestampEpochMillis=").append(this.timestampEpochMillis).append(")")
                .toString();
    }
}
