/*
 * PageResult variant, shown as Hold, recording a hold reason, the current server id and a message;
 * equality and hashing cover all three fields.
 */
package app.autoswitch;

import kotlin.jvm.internal.Intrinsics;

public final class HoldDecision implements PageResult {
    public final HoldReason reason;
    public final String currentServerId;
    public final String message;

    public HoldDecision(HoldReason reason, String currentServerId, String message) {
        this.reason = reason;
        this.currentServerId = currentServerId;
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Class.isInstance behaves like instanceof here, and it also rejects null.
        if (!HoldDecision.class.isInstance(o)) return false;
        HoldDecision that = (HoldDecision) o;

        // reason and message are dereferenced in equals and hashCode, so only currentServerId may
        // be null.
        if (this.reason != that.reason) return false;
        if (!Intrinsics.areEqual(this.currentServerId, that.currentServerId)) return false;
        return this.message.equals(that.message);
    }

    @Override
    public int hashCode() {
        int result = this.reason.hashCode();

        // A null server id hashes as 0, matching areEqual, which treats two nulls as equal.
        result = 31 * result + (this.currentServerId == null ? 0 : this.currentServerId.hashCode());
        result = 31 * result + this.message.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "Hold(reason=" + this.reason + ", " +
                "currentServerId=" + this.currentServerId + ", " +
                "message=" + this.message + ")";
    }
}
