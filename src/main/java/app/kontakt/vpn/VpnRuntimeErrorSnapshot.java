/*
 * Counterpart of VpnRuntimeErrorEvent with the same seven fields in the same constructor order,
 * except that the timestamp is a boxed Long that may be null and category is null-checked. equals
 * compares every field, hashCode chains them with multiplier 31, and toString lists them in the
 * same form.
 */
package app.kontakt.vpn;

import runtime.Checks;
import strings.StringTemplates;

public final class VpnRuntimeErrorSnapshot {
    public final String category;
    public final String code;
    public final String configId;
    public final boolean fatal;
    public final String message;
    public final Long timestampEpochMillis;
    public final String vpnState;

    /**
     * Arguments map in order to code, message, fatal, timestampEpochMillis, vpnState, configId and
     * category.
     */
    public VpnRuntimeErrorSnapshot(String str, String str2, boolean z, Long l, String str3, String str4, String str5) {
        this.code = str;
        this.message = str2;
        this.fatal = z;
        this.timestampEpochMillis = l;
        this.vpnState = str3;
        this.configId = str4;
        this.category = str5;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VpnRuntimeErrorSnapshot)) {
            return false;
        }
        VpnRuntimeErrorSnapshot vpnRuntimeErrorSnapshot = (VpnRuntimeErrorSnapshot) other;
        // code is compared with its own equals, so a null code throws here; the other reference
        // fields go through Checks.areEqual.
        return this.code.equals(vpnRuntimeErrorSnapshot.code)
                && Checks.areEqual(this.message, vpnRuntimeErrorSnapshot.message)
                && this.fatal == vpnRuntimeErrorSnapshot.fatal
                && Checks.areEqual(this.timestampEpochMillis, vpnRuntimeErrorSnapshot.timestampEpochMillis)
                && Checks.areEqual(this.vpnState, vpnRuntimeErrorSnapshot.vpnState)
                && Checks.areEqual(this.configId, vpnRuntimeErrorSnapshot.configId)
                && Checks.areEqual(this.category, vpnRuntimeErrorSnapshot.category);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.code.hashCode() * 31;
        String str = this.message;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        int i2 = this.fatal ? 1231 : 1237;
        int i3 = (hashCode2 + i2) * 31;
        Long valueOf = this.timestampEpochMillis;
        // A null timestamp contributes 0; a present one uses Long.hashCode, so 5000L gives 5000.
        int hashCode3 = (i3 + (valueOf == null ? 0 : valueOf.hashCode())) * 31;
        String str2 = this.vpnState;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.configId;
        return ((hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31) + (this.category != null ? this.category.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringTemplates.builderOf("VpnRuntimeErrorSnapshot(code=", this.code, ", message=", this.message, ", fatal=");
        sb.append(this.fatal);
        sb.append(", timestampEpochMillis=");
        sb.append(this.timestampEpochMillis);
        sb.append(", vpnState=");
        // The ", vpnState=" label was appended just above, so appendAll begins with the vpnState
        // value; finish is then given category and ")" to close the text.
        StringTemplates.appendAll(sb, this.vpnState, ", configId=", this.configId, ", category=");
        return StringTemplates.finish(sb, this.category, ")");
    }
}
