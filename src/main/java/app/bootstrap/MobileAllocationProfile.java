/*
 * Immutable record of a mobile allocation profile: id, version, status, generated and expiry
 * timestamp strings, a policy version, a target size and a list of warnings. equals compares all
 * eight fields, hashCode folds them in that order, and toString prints them in that order.
 */
package app.bootstrap;

import d5.StringTemplates;
import java.util.ArrayList;
import z9.j_2;

public final class MobileAllocationProfile {
    public final String status;
    public final String id;
    public final int version;
    public final String generatedAtIso;
    public final int policyVersion;
    public final String expiresAtIso;
    public final int targetSize;
    /**
     * A raw ArrayList compared with the list's own equals, so the warnings must match element by
     * element and in the same order.
     */
    public final ArrayList warnings;

    public MobileAllocationProfile(String id, int version, String status, String generatedAtIso, String expiresAtIso, int policyVersion, int targetSize, ArrayList warnings) {
        this.id = id;
        this.version = version;
        this.status = status;
        this.generatedAtIso = generatedAtIso;
        this.expiresAtIso = expiresAtIso;
        this.policyVersion = policyVersion;
        this.targetSize = targetSize;
        this.warnings = warnings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileAllocationProfile)) {
            return false;
        }
        MobileAllocationProfile mobileAllocationProfile = (MobileAllocationProfile) obj;
        // Only expiresAtIso goes through j_2.a, which matches hashCode: that is the one field
        // hashCode maps to 0 when null. The other object fields are dereferenced directly.
        return this.id.equals(mobileAllocationProfile.id) && this.version == mobileAllocationProfile.version && this.status.equals(mobileAllocationProfile.status) && this.generatedAtIso.equals(mobileAllocationProfile.generatedAtIso) && j_2.a(this.expiresAtIso, mobileAllocationProfile.expiresAtIso) && this.policyVersion == mobileAllocationProfile.policyVersion && this.targetSize == mobileAllocationProfile.targetSize && this.warnings.equals(mobileAllocationProfile.warnings);
    }

    @Override
    public final int hashCode() {
        int hash = StringTemplates.mixHash(StringTemplates.mixHash(((this.id.hashCode() * 31) + this.version) * 31, 31, this.status), 31, this.generatedAtIso);
        String expiresAtIso = this.expiresAtIso;
        // Continues the 31-multiplier chain, adding warnings last with no further multiply.
        // Example: hash=1, null expiry, policyVersion=2, targetSize=3 and empty warnings (hash 1):
        // ((1*31+2)*31+3)*31 = 31806, plus 1 = 31807.
        return this.warnings.hashCode() + ((((((hash + (expiresAtIso == null ? 0 : expiresAtIso.hashCode())) * 31) + this.policyVersion) * 31) + this.targetSize) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MobileAllocationProfile(id=");
        sb.append(this.id);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", status=");
        StringTemplates.appendAll(sb, this.status, ", generatedAtIso=", this.generatedAtIso, ", expiresAtIso=");
        return sb.append(this.expiresAtIso).append(", policyVersion=").append(this.policyVersion).append(", targetSize=").append(this.targetSize).append(", warnings=").append(this.warnings).append(')').toString();
    }
}
