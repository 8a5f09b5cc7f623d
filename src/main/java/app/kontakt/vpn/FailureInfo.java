/*
 * Describes a failure as a code, a message and an optional cause, with equality over all three
 * fields and a toString of the form Failed(code=..., message=..., cause=...). Because it
 * implements VpnMarker, it can be passed wherever that type is accepted.
 */
package app.kontakt.vpn;

import runtime.Checks;
import strings.StringTemplates;

public final class FailureInfo implements VpnMarker {
    public final String code;
    public final String message;
    public final Throwable cause;

    public FailureInfo(String code, String message, Throwable th) {
        this.code = code;
        this.message = message;
        this.cause = th;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailureInfo)) {
            return false;
        }
        FailureInfo failureInfo = (FailureInfo) other;
        return Checks.areEqual(this.code, failureInfo.code)
                && Checks.areEqual(this.message, failureInfo.message)
                && Checks.areEqual(this.cause, failureInfo.cause);
    }

    @Override
    public final int hashCode() {
        // code is dereferenced directly here, so hashing needs a non-null code; message is folded
        // into the running value by StringTemplates.hashWith.
        int u = StringTemplates.hashWith(this.code.hashCode() * 31, 31, this.message);
        Throwable th = this.cause;
        // A null cause adds 0, so a failure without a cause still hashes.
        return u + (th == null ? 0 : th.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringTemplates.builderOf("Failed(code=", this.code, ", message=", this.message, ", cause=");
        sb.append(this.cause);
        sb.append(")");
        return sb.toString();
    }
}
