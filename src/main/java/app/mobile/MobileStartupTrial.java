/*
 * Value pair of a created flag and an optional expiry timestamp string, compared, hashed and
 * printed field by field.
 */
package app.mobile;

import kotlin.jvm.internal.Intrinsics;

public final class MobileStartupTrial {
    public final boolean created;
    public final String expiresAtIso;

    public MobileStartupTrial(boolean created, String expiresAtIso) {
        this.created = created;
        this.expiresAtIso = expiresAtIso;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileStartupTrial)) {
            return false;
        }
        MobileStartupTrial mobileStartupTrial = (MobileStartupTrial) obj;
        // Intrinsics.areEqual accepts null on either side, so two instances with null expiry and
        // the same flag are equal; hashCode likewise maps a null expiry to 0.
        return this.created == mobileStartupTrial.created && Intrinsics.areEqual(this.expiresAtIso, mobileStartupTrial.expiresAtIso);
    }

    @Override
    public final int hashCode() {
        // created contributes 1231 or 1237, then is multiplied by 31 before the expiry hash is
        // added.
        int i = (this.created ? 1231 : 1237) * 31;
        String str = this.expiresAtIso;
        return i + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "MobileStartupTrial(created=" + this.created + ", expiresAtIso=" + this.expiresAtIso + ")";
    }
}
