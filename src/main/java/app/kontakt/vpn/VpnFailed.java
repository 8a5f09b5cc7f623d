/*
 * Failure outcome of a VPN operation, holding an error code and a message. Both must be non-null,
 * and equality, hashing and text form are built from both fields.
 */
package app.kontakt.vpn;

import d5.StringTemplates;
import z9.Intrinsics;

public final class VpnFailed implements VpnResult {
    public final String errorCode;
    public final String message;

    public VpnFailed(String errorCode, String message) {
        // getClass() forces a NullPointerException here if either argument is null, so later
        // equals and hashCode calls never meet nulls.
        errorCode.getClass();
        message.getClass();
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VpnFailed)) {
            return false;
        }
        VpnFailed vpnFailed = (VpnFailed) obj;
        if (!Intrinsics.a(this.errorCode, vpnFailed.errorCode)) {
            return false;
        }
        return Intrinsics.a(this.message, vpnFailed.message);
    }

    public final int hashCode() {
        // Combines the fields as errorCode hash times 31 plus message hash; for example, hashes 1
        // and 2 give 33.
        return this.message.hashCode() + (this.errorCode.hashCode() * 31);
    }

    public final String toString() {
        return StringTemplates.concat("Failed(errorCode=", this.errorCode, ", message=", this.message, ")");
    }
}
