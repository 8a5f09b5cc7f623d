/*
 * Immutable pairing of a CoreConfig with a profile name, with equality, hashing and toString over
 * both fields.
 */
package app.kontakt.handlers;

import app.kontakt.backend.CoreConfig;

public final class PreparedVpnPolicy {
    public final CoreConfig coreConfig;
    public final String profileName;

    public PreparedVpnPolicy(CoreConfig coreConfig, String profileName) {
        this.coreConfig = coreConfig;
        this.profileName = profileName;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreparedVpnPolicy)) return false;
        PreparedVpnPolicy that = (PreparedVpnPolicy) other;
        // Both fields are compared with equals on this side and must be non-null. hashCode is the
        // config hash times 31 plus the name hash, so equal pairs hash alike.
        return this.coreConfig.equals(that.coreConfig) && this.profileName.equals(that.profileName);
    }

    public int hashCode() {
        return (this.coreConfig.hashCode() * 31) + this.profileName.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PreparedVpnPolicy(coreConfig=");
        sb.append(this.coreConfig);
        sb.append(", profileName=");
        sb.append(this.profileName);
        sb.append(")");
        return sb.toString();
    }
}
