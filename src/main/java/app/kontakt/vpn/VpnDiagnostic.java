/*
 * Immutable diagnostic record with a code, a message, a fatal flag and the time it happened, plus
 * value equality, hashing and a text form.
 */
package app.kontakt.vpn;

import templates.StringTemplates;
import util.Equality;

public final class VpnDiagnostic {

    public final String code;

    public final boolean fatal;

    public final String message;

    public final long timestampEpochMillis;

    public VpnDiagnostic(String code, String message, boolean fatal, long timestampEpochMillis) {
        this.code = code;
        this.message = message;
        this.fatal = fatal;
        this.timestampEpochMillis = timestampEpochMillis;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VpnDiagnostic)) {
            return false;
        }
        VpnDiagnostic vpnDiagnostic = (VpnDiagnostic) other;
        // Both strings go through Equality.areEqual; fatal and the timestamp are compared as
        // primitives.
        return Equality.areEqual(this.code, vpnDiagnostic.code) && Equality.areEqual(this.message, vpnDiagnostic.message) && this.fatal == vpnDiagnostic.fatal && this.timestampEpochMillis == vpnDiagnostic.timestampEpochMillis;
    }

    public int hashCode() {
        // code is hashed directly, so it must be non-null; message is folded by hashStep, and
        // fatal adds 1231 or 1237, as Boolean does, before the multiply by 31.
        int hash = (StringTemplates.hashStep(this.code.hashCode() * 31, 31, this.message) + (this.fatal ? 1231 : 1237)) * 31;
        // The timestamp is added last with Long's XOR fold and no further multiply.
        return hash + (int) (this.timestampEpochMillis ^ (this.timestampEpochMillis >>> 32));
    }

    public String toString() {
        return StringTemplates.builderOf("VpnDiagnostic(code=", this.code, ", message=", this.message, ", fatal=").append(this.fatal)
                .append(", timestampEpochMillis=").append(this.timestampEpochMillis).append(")").toString();
    }
}
