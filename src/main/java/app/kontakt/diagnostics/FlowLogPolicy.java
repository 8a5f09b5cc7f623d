/*
 * Immutable bundle of 14 flow-logging settings: flags, two FlowLogLevel values, int and long
 * limits, a category map and three strings. Equality, hashing and toString cover every field in
 * declaration order, so two policies are equal only when all 14 match. Only expiresAtIso is
 * null-checked by equals and hashCode.
 */
package app.kontakt.diagnostics;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FlowLogPolicy {
    public final int policyVersion;
    public final boolean enabled;
    public final FlowLogLevel level;
    public final boolean uploadEnabled;
    public final FlowLogLevel uploadLevel;
    public final int retentionDays;
    public final long maxTotalBytes;
    public final long maxFileBytes;
    public final long maxUploadBytes;
    /**
     * The constructor stores the map reference it is given, not a copy. Later changes to that map
     * therefore alter this policy's equality, hash and printed form.
     */
    public final Map categoryLevels;
    public final String uploadWindowLocalTime;
    public final long nextCheckAfterSeconds;
    public final long jitterSeconds;
    /**
     * The one field that equals and hashCode treat as optional: null equals null, and a null value
     * hashes to 0.
     */
    public final String expiresAtIso;

    public FlowLogPolicy(int policyVersion, boolean enabled, FlowLogLevel level, boolean uploadEnabled,
                         FlowLogLevel uploadLevel, int retentionDays,
                         long maxTotalBytes, long maxFileBytes, long maxUploadBytes,
                         Map categoryLevels, String uploadWindowLocalTime,
                         long nextCheckAfterSeconds, long jitterSeconds, String expiresAtIso) {
        this.policyVersion = policyVersion;
        this.enabled = enabled;
        this.level = level;
        this.uploadEnabled = uploadEnabled;
        this.uploadLevel = uploadLevel;
        this.retentionDays = retentionDays;
        this.maxTotalBytes = maxTotalBytes;
        this.maxFileBytes = maxFileBytes;
        this.maxUploadBytes = maxUploadBytes;
        this.categoryLevels = categoryLevels;
        this.uploadWindowLocalTime = uploadWindowLocalTime;
        this.nextCheckAfterSeconds = nextCheckAfterSeconds;
        this.jitterSeconds = jitterSeconds;
        this.expiresAtIso = expiresAtIso;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlowLogPolicy)) {
            return false;
        }
        FlowLogPolicy that = (FlowLogPolicy) other;
        // Primitive and enum fields are compared first with !=, which is exact for enum constants
        // because each constant is a single object. The map and string comparisons run only for
        // policies that already agree on those fields.
        if (this.policyVersion != that.policyVersion) return false;
        if (this.enabled != that.enabled) return false;
        if (this.level != that.level) return false;
        if (this.uploadEnabled != that.uploadEnabled) return false;
        if (this.uploadLevel != that.uploadLevel) return false;
        if (this.retentionDays != that.retentionDays) return false;
        if (this.maxTotalBytes != that.maxTotalBytes) return false;
        if (this.maxFileBytes != that.maxFileBytes) return false;
        if (this.maxUploadBytes != that.maxUploadBytes) return false;
        if (!this.categoryLevels.equals(that.categoryLevels)) return false;
        if (!this.uploadWindowLocalTime.equals(that.uploadWindowLocalTime)) return false;
        if (this.nextCheckAfterSeconds != that.nextCheckAfterSeconds) return false;
        if (this.jitterSeconds != that.jitterSeconds) return false;
        if (!Intrinsics.areEqual(this.expiresAtIso, that.expiresAtIso)) return false;
        return true;
    }

    public int hashCode() {
        // Seeds the hash with the version, then multiplies by 31 before adding each further field,
        // in the order equals checks them. Booleans add 1231 or 1237, as Boolean.hashCode does.
        int h = this.policyVersion;
        h = h * 31 + (this.enabled ? 1231 : 1237);
        h = h * 31 + this.level.hashCode();
        h = h * 31 + (this.uploadEnabled ? 1231 : 1237);
        h = h * 31 + this.uploadLevel.hashCode();
        h = h * 31 + this.retentionDays;
        long l = this.maxTotalBytes;
        // Each long is folded to an int as Long.hashCode does. A limit of 5000000 fits in 32 bits,
        // so its high half is 0 and it contributes 5000000 unchanged.
        h = h * 31 + (int) (l ^ (l >>> 32));
        l = this.maxFileBytes;
        h = h * 31 + (int) (l ^ (l >>> 32));
        l = this.maxUploadBytes;
        h = h * 31 + (int) (l ^ (l >>> 32));
        h = h * 31 + this.categoryLevels.hashCode();
        h = h * 31 + this.uploadWindowLocalTime.hashCode();
        l = this.nextCheckAfterSeconds;
        h = h * 31 + (int) (l ^ (l >>> 32));
        l = this.jitterSeconds;
        h = h * 31 + (int) (l ^ (l >>> 32));
        h = h * 31 + (this.expiresAtIso == null ? 0 : this.expiresAtIso.hashCode());
        return h;
    }

    public String toString() {
        // Prints every field in declaration order, with the map in its own toString form and a
        // null expiry shown as null.
        StringBuilder sb = new StringBuilder();
        sb.append("FlowLogPolicy(policyVersion=");
        sb.append(this.policyVersion);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", uploadEnabled=");
        sb.append(this.uploadEnabled);
        sb.append(", uploadLevel=");
        sb.append(this.uploadLevel);
        sb.append(", retentionDays=");
        sb.append(this.retentionDays);
        sb.append(", maxTotalBytes=");
        sb.append(this.maxTotalBytes);
        sb.append(", maxFileBytes=");
        sb.append(this.maxFileBytes);
        sb.append(", maxUploadBytes=");
        sb.append(this.maxUploadBytes);
        sb.append(", categoryLevels=");
        sb.append(this.categoryLevels);
        sb.append(", uploadWindowLocalTime=");
        sb.append(this.uploadWindowLocalTime);
        sb.append(", nextCheckAfterSeconds=");
        sb.append(this.nextCheckAfterSeconds);
        sb.append(", jitterSeconds=");
        sb.append(this.jitterSeconds);
        sb.append(", expiresAtIso=");
        sb.append(this.expiresAtIso);
        sb.append(")");
        return sb.toString();
    }
}
