/*
 * Value object for a project's public mobile configuration: schema version, project id, slug and
 * name, a support switch, a payment mode, a feature set and a feature-flag map. equals compares
 * every field, hashCode folds them in declaration order through StringTemplates.mixHash, and
 * toString lists them in that same order.
 */
package app.mobile;

import d5.StringTemplates;

import java.util.LinkedHashMap;
import java.util.Set;

public final class MobilePublicConfig {
    public final Set features;
    /**
     * LinkedHashMap keeps flag insertion order for toString, but map equality ignores order, so
     * two configs holding the same flags in different orders are equal.
     */
    public final LinkedHashMap featureFlags;
    public final String paymentMode;
    public final String projectId;
    public final String projectName;
    public final String projectSlug;
    public final String schemaVersion;
    public final boolean supportEnabled;

    public MobilePublicConfig(String schemaVersion, String projectId, String projectSlug, String projectName, boolean supportEnabled, String paymentMode, Set features, LinkedHashMap featureFlags) {
        this.schemaVersion = schemaVersion;
        this.projectId = projectId;
        this.projectSlug = projectSlug;
        this.projectName = projectName;
        this.supportEnabled = supportEnabled;
        this.paymentMode = paymentMode;
        this.features = features;
        this.featureFlags = featureFlags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobilePublicConfig)) {
            return false;
        }
        MobilePublicConfig mobilePublicConfig = (MobilePublicConfig) obj;
        // equals and hashCode call methods directly on every string, set and map field, so all of
        // them are expected to be non-null.
        return this.schemaVersion.equals(mobilePublicConfig.schemaVersion) && this.projectId.equals(mobilePublicConfig.projectId) && this.projectSlug.equals(mobilePublicConfig.projectSlug) && this.projectName.equals(mobilePublicConfig.projectName) && this.supportEnabled == mobilePublicConfig.supportEnabled && this.paymentMode.equals(mobilePublicConfig.paymentMode) && this.features.equals(mobilePublicConfig.features) && this.featureFlags.equals(mobilePublicConfig.featureFlags);
    }

    @Override
    public final int hashCode() {
        // supportEnabled contributes 1231 for true or 1237 for false, the same values
        // Boolean.hashCode uses.
        return this.featureFlags.hashCode() + ((this.features.hashCode() + StringTemplates.mixHash((StringTemplates.mixHash(StringTemplates.mixHash(StringTemplates.mixHash(this.schemaVersion.hashCode() * 31, 31, this.projectId), 31, this.projectSlug), 31, this.projectName) + (this.supportEnabled ? 1231 : 1237)) * 31, 31, this.paymentMode)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sm = StringTemplates.startBuilder("MobilePublicConfig(schemaVersion=", this.schemaVersion, ", projectId=", this.projectId, ", projectSlug=");
        StringTemplates.appendFields(sm, this.projectSlug, ", projectName=", this.projectName, ", supportEnabled=");
        sm.append(this.supportEnabled);
        sm.append(", paymentMode=");
        sm.append(this.paymentMode);
        sm.append(", features=");
        sm.append(this.features);
        sm.append(", featureFlags=");
        sm.append(this.featureFlags);
        sm.append(")");
        return sm.toString();
    }
}
