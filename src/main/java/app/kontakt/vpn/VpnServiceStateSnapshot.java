/*
 * Snapshot of VPN service state: a type string plus an optional config, session name, reason, node
 * ids, error code and message, and three optional timestamps. It has field-wise equality, hashing
 * and a text form. A second constructor sets chosen arguments to null by bit mask and then hands
 * off to the main one. type is the one field that must be non-null, because hashCode calls its
 * hashCode directly.
 */
package app.kontakt.vpn;

import templates.StringTemplates;
import util.Equality;

public final class VpnServiceStateSnapshot {

    public final String code;

    public final String configId;

    public final Long failedAtEpochMillis;

    public final String fromNodeId;

    public final String message;

    public final String reason;

    public final String toNodeId;

    public final String type;

    public final String sessionName;

    /**
     * Boxed Long, so an unknown time can be null; all three timestamps compare through
     * Equality.areEqual.
     */
    public final Long startedAtEpochMillis;

    public final Long stoppedAtEpochMillis;

    /**
     * Assigns each argument directly, with no checks.
     */
    public VpnServiceStateSnapshot(String type, String configId, String sessionName, String reason, String fromNodeId, String toNodeId, String code, String message, Long startedAtEpochMillis, Long stoppedAtEpochMillis, Long failedAtEpochMillis) {
        this.type = type;
        this.configId = configId;
        this.sessionName = sessionName;
        this.reason = reason;
        this.fromNodeId = fromNodeId;
        this.toNodeId = toNodeId;
        this.code = code;
        this.message = message;
        this.startedAtEpochMillis = startedAtEpochMillis;
        this.stoppedAtEpochMillis = stoppedAtEpochMillis;
        this.failedAtEpochMillis = failedAtEpochMillis;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VpnServiceStateSnapshot)) {
            return false;
        }
        VpnServiceStateSnapshot vpnServiceStateSnapshot = (VpnServiceStateSnapshot) other;
        // Every field, type included, goes through Equality.areEqual in constructor order, and &&
        // stops at the first difference.
        return Equality.areEqual(this.type, vpnServiceStateSnapshot.type) && Equality.areEqual(this.configId, vpnServiceStateSnapshot.configId) && Equality.areEqual(this.sessionName, vpnServiceStateSnapshot.sessionName) && Equality.areEqual(this.reason, vpnServiceStateSnapshot.reason) && Equality.areEqual(this.fromNodeId, vpnServiceStateSnapshot.fromNodeId) && Equality.areEqual(this.toNodeId, vpnServiceStateSnapshot.toNodeId) && Equality.areEqual(this.code, vpnServiceStateSnapshot.code) && Equality.areEqual(this.message, vpnServiceStateSnapshot.message) && Equality.areEqual(this.startedAtEpochMillis, vpnServiceStateSnapshot.startedAtEpochMillis) && Equality.areEqual(this.stoppedAtEpochMillis, vpnServiceStateSnapshot.stoppedAtEpochMillis) && Equality.areEqual(this.failedAtEpochMillis, vpnServiceStateSnapshot.failedAtEpochMillis);
    }

    public int hashCode() {
        // The chain starts from type's hash times 31; each later field adds its hash, or 0 when
        // null, and then multiplies by 31. Example: with configId null, the second step gives
        // type.hashCode() * 31 * 31.
        int typeHash = this.type.hashCode() * 31;
        String configId = this.configId;
        int configIdHash = (typeHash + (configId == null ? 0 : configId.hashCode())) * 31;
        String sessionName = this.sessionName;
        int sessionNameHash = (configIdHash + (sessionName == null ? 0 : sessionName.hashCode())) * 31;
        String reason = this.reason;
        int reasonHash = (sessionNameHash + (reason == null ? 0 : reason.hashCode())) * 31;
        String fromNodeId = this.fromNodeId;
        int fromNodeIdHash = (reasonHash + (fromNodeId == null ? 0 : fromNodeId.hashCode())) * 31;
        String toNodeId = this.toNodeId;
        int toNodeIdHash = (fromNodeIdHash + (toNodeId == null ? 0 : toNodeId.hashCode())) * 31;
        String code = this.code;
        int codeHash = (toNodeIdHash + (code == null ? 0 : code.hashCode())) * 31;
        String message = this.message;
        int messageHash = (codeHash + (message == null ? 0 : message.hashCode())) * 31;
        Long startedAtEpochMillis = this.startedAtEpochMillis;
        int startedHash = (messageHash + (startedAtEpochMillis == null ? 0 : startedAtEpochMillis.hashCode())) * 31;
        Long stoppedAtEpochMillis = this.stoppedAtEpochMillis;
        int stoppedHash = (startedHash + (stoppedAtEpochMillis == null ? 0 : stoppedAtEpochMillis.hashCode())) * 31;
        Long failedAtEpochMillis = this.failedAtEpochMillis;
        // The last field is added with no following multiply.
        return stoppedHash + (failedAtEpochMillis != null ? failedAtEpochMillis.hashCode() : 0);
    }

    public String toString() {
        // StringTemplates helpers append the strings and plain appends the three timestamps, which
        // print as null when absent.
        StringBuilder sb = StringTemplates.builderOf("VpnServiceStateSnapshot(type=", this.type, ", configId=", this.configId, ", sessionName=");
        StringTemplates.appendFields(sb, this.sessionName, ", reason=", this.reason, ", fromNodeId=");
        StringTemplates.appendFields(sb, this.fromNodeId, ", toNodeId=", this.toNodeId, ", code=");
        StringTemplates.appendFields(sb, this.code, ", message=", this.message, ", startedAtEpochMillis=");
        return sb.append(this.startedAtEpochMillis).append(", stoppedAtEpochMillis=").append(this.stoppedAtEpochMillis).append(", failedAtEpochMillis=").append(this.failedAtEpochMillis)
                .append(")").toString();
    }

    // Bits of defaultsMask mark the arguments that are replaced by null
    public VpnServiceStateSnapshot(String type, String configId, String sessionName, String reason, String fromNodeId, String toNodeId, String code, String message, Long startedAtEpochMillis, Long stoppedAtEpochMillis, Long failedAtEpochMillis, int defaultsMask) {
        // Bit values 2 through 1024 match configId through failedAtEpochMillis in order. Bit 1 is
        // never read, so type always passes through. Example: defaultsMask 6 (2 | 4) sets configId
        // and sessionName to null and keeps the rest.
        this(type, (defaultsMask & 2) != 0 ? null : configId, (defaultsMask & 4) != 0 ? null : sessionName, (defaultsMask & 8) != 0 ? null : reason, (defaultsMask & 16) != 0 ? null : fromNodeId, (defaultsMask & 32) != 0 ? null : toNodeId, (defaultsMask & 64) != 0 ? null : code, (defaultsMask & 128) != 0 ? null : message, (defaultsMask & 256) != 0 ? null : startedAtEpochMillis, (defaultsMask & 512) != 0 ? null : stoppedAtEpochMillis, (defaultsMask & 1024) != 0 ? null : failedAtEpochMillis);
    }
}
