/*
 * Records one switch from a server to another, with an epoch-millisecond time and a reason.
 * fromServerId may be null; the other strings may not.
 */
package app.autoswitch;

import z9.Equality;

public final class SwitchRecord {
    public final String fromServerId;
    public final String toServerId;
    public final long switchedAtEpochMillis;
    public final String reason;
    
    public SwitchRecord(String fromServerId, String toServerId, long switchedAtEpochMillis, String reason) {
        this.fromServerId = fromServerId;
        this.toServerId = toServerId;
        this.switchedAtEpochMillis = switchedAtEpochMillis;
        this.reason = reason;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SwitchRecord)) return false;
        SwitchRecord o = (SwitchRecord) other;
        if (!Equality.areEqual(this.fromServerId, o.fromServerId)) return false;
        // Only fromServerId goes through Equality.areEqual; toServerId and reason are
        // dereferenced, here and in hashCode.
        if (!this.toServerId.equals(o.toServerId)) return false;
        if (this.switchedAtEpochMillis != o.switchedAtEpochMillis) return false;
        return this.reason.equals(o.reason);
    }
    
    @Override
    public int hashCode() {
        int result;
        // A null fromServerId seeds the hash with 0.
        result = this.fromServerId == null ? 0 : this.fromServerId.hashCode();
        result = (result * 31) + this.toServerId.hashCode();
        // Folds the upper 32 bits of the time into the lower ones. For 4294967296 (2^32), this
        // gives 2^32 ^ 1, which truncates to 1.
        result = (result * 31) + (int) (this.switchedAtEpochMillis ^ (this.switchedAtEpochMillis >>> 32));
        result = (result * 31) + this.reason.hashCode();
        return result;
    }
    
    @Override
    public String toString() {
        return "SwitchRecord(fromServerId=" + this.fromServerId + ", toServerId=" + this.toServerId + ", switchedAtEpochMillis=" + this.switchedAtEpochMillis + ", reason=" + this.reason + ')';
    }
}
