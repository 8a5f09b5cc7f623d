/*
 * Immutable value holding an optional validity start, an optional expiry and a revoked flag, with
 * equality, hashing and text form taken from all three fields.
 */
package key.routing;

import z9.Equality;

public final class PublicKeyAttributes {
    public final Long validFrom;
    public final Long expiresAt;
    public final boolean revoked;

    public PublicKeyAttributes(Long validFrom, Long expiresAt, boolean revoked) {
        this.validFrom = validFrom;
        this.expiresAt = expiresAt;
        this.revoked = revoked;
    }

    /**
     * Compares the bounds with null-safe equality, so two instances with both bounds null and the
     * same flag are equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PublicKeyAttributes)) {
            return false;
        }
        PublicKeyAttributes that = (PublicKeyAttributes) other;
        return Equality.areEqual(this.validFrom, that.validFrom)
                && Equality.areEqual(this.expiresAt, that.expiresAt)
                && this.revoked == that.revoked;
    }

    public final int hashCode() {
        // Standard 31-multiplier hash with null bounds counted as 0 and the flag as 1231 or 1237,
        // the values Boolean.hashCode uses, so equal instances hash alike.
        int result = (this.validFrom == null ? 0 : this.validFrom.hashCode()) * 31;
        return ((result + (this.expiresAt != null ? this.expiresAt.hashCode() : 0)) * 31) + (this.revoked ? 1231 : 1237);
    }

    public final String toString() {
        return "PublicKeyAttributes(validFromEpochMillis="
                + this.validFrom
                + ", expiresAtEpochMillis="
                + this.expiresAt
                + ", revoked="
                + this.revoked
                + ")";
    }
}
