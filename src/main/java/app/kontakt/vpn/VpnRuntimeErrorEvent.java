/*
 * Immutable record of one VPN runtime error: code, message, fatal flag, epoch-millisecond
 * timestamp, VPN state, config id and category. equals compares all seven fields, hashCode chains
 * the same seven with multiplier 31, and toString lists them. code and category are dereferenced
 * directly in equals and hashCode, so they must be non-null, while message, vpnState and configId
 * may be null.
 */
package app.kontakt.vpn;

import runtime.Checks;
import strings.StringTemplates;

public final class VpnRuntimeErrorEvent {
    public final String category;
    public final String code;
    public final String configId;
    public final boolean fatal;
    public final String message;
    public final long timestampEpochMillis;
    public final String vpnState;

    /**
     * Argument order differs from field declaration order: the fifth and sixth arguments become
     * vpnState and configId, and the last becomes category.
     */
    public VpnRuntimeErrorEvent(String code, String message, boolean fatal, long timestampEpochMillis, String str, String str2, String category) {
        this.code = code;
        this.message = message;
        this.fatal = fatal;
        this.timestampEpochMillis = timestampEpochMillis;
        this.vpnState = str;
        this.configId = str2;
        this.category = category;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VpnRuntimeErrorEvent)) {
            return false;
        }
        VpnRuntimeErrorEvent vpnRuntimeErrorEvent = (VpnRuntimeErrorEvent) other;
        return this.code.equals(vpnRuntimeErrorEvent.code)
                && Checks.areEqual(this.message, vpnRuntimeErrorEvent.message)
                && this.fatal == vpnRuntimeErrorEvent.fatal
                && this.timestampEpochMillis == vpnRuntimeErrorEvent.timestampEpochMillis
                && Checks.areEqual(this.vpnState, vpnRuntimeErrorEvent.vpnState)
                && Checks.areEqual(this.configId, vpnRuntimeErrorEvent.configId)
                && this.category.equals(vpnRuntimeErrorEvent.category);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.code.hashCode() * 31;
        String str = this.message;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        // true hashes to 1231 and false to 1237, the same values that Boolean.hashCode uses.
        int i2 = this.fatal ? 1231 : 1237;
        int i3 = (hashCode2 + i2) * 31;
        long j = this.timestampEpochMillis;
        // The long is folded by XOR of its high and low 32-bit halves, as Long.hashCode does; for
        // example, a timestamp of 1 contributes 1 ^ 0 = 1.
        int i4 = (i3 + ((int) (j ^ (j >>> 32)))) * 31;
        String str2 = this.vpnState;
        int hashCode3 = (i4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.configId;
        return this.category.hashCode() + ((hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringTemplates.builderOf("VpnRuntimeErrorEvent(code=", this.code, ", message=", this.message, ", fatal=");
        sb.append(this.fatal);
        sb.append(", timestampEpochMillis=");
        sb.append(this.timestampEpochMillis);
        StringTemplates.appendAll(sb, ", vpnState=", this.vpnState, ", configId=", this.configId);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(")");
        return sb.toString();
    }
}
