/*
 * Immutable value that records a failover from one node to another together with its reason.
 * Equality, hashing and the text form all use the three fields, and only reason must be non-null.
 */
package app.kontakt.vpn;

import text.StringTemplates;

public final class PendingFailover {
    public final String fromNodeId;
    public final String reason;
    public final String toNodeId;

    public PendingFailover(String reason, String fromNodeId, String toNodeId) {
        // Throws NullPointerException when reason is null, while either node id may be null.
        reason.getClass();
        this.reason = reason;
        this.fromNodeId = fromNodeId;
        this.toNodeId = toNodeId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingFailover)) {
            return false;
        }
        PendingFailover pendingFailover = (PendingFailover) other;
        return z9.j_2.a(this.reason, pendingFailover.reason) && z9.j_2.a(this.fromNodeId, pendingFailover.fromNodeId) && z9.j_2.a(this.toNodeId, pendingFailover.toNodeId);
    }

    public final int hashCode() {
        // Combines the fields as 31*(31*reason + from) + to, counting a null node id as 0. Reason
        // needs no null check because the constructor rejects null.
        int hashCode = this.reason.hashCode() * 31;
        String str = this.fromNodeId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.toNodeId;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        String str = this.reason;
        String str2 = this.fromNodeId;
        String str3 = this.toNodeId;
        // Builds the text from label pieces and field values in field order, closing with a
        // parenthesis.
        StringBuilder builder = StringTemplates.builderOf("PendingFailover(reason=", str, ", fromNodeId=", str2, ", toNodeId=");
        return StringTemplates.appendAndBuild(builder, str3, ")");
    }
}
