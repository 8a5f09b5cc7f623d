/*
 * Holds the capabilities part of a bootstrap as an immutable value. Seven public final fields are
 * set once by the constructor, and equality, hashing and text are built from all seven, so two
 * sections read at different times can be compared as plain values.
 */
package app.bootstrap;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** The bootstrap's capabilities section: what the backend supports and expects of this client. */
public final class ClientCapabilities {
    public final Set supportedProtocols;
    public final Set supportedTransports;
    public final Set supportedFeatures;
    public final Map featureFlags;
    public final String minimumSupportedVersion;
    public final String gatewayPublicDomain;
    public final String qrLinkPrefix;

    /**
     * Stores the references as passed, without copying or checking, so if a caller changes those
     * sets or that map later, the changes show through these fields.
     */
    public ClientCapabilities(Set supportedProtocols, Set supportedTransports, Set supportedFeatures, Map featureFlags, String minimumSupportedVersion, String gatewayPublicDomain, String qrLinkPrefix) {
        this.supportedProtocols = supportedProtocols;
        this.supportedTransports = supportedTransports;
        this.supportedFeatures = supportedFeatures;
        this.featureFlags = featureFlags;
        this.minimumSupportedVersion = minimumSupportedVersion;
        this.gatewayPublicDomain = gatewayPublicDomain;
        this.qrLinkPrefix = qrLinkPrefix;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ClientCapabilities)) return false;
        ClientCapabilities that = (ClientCapabilities) obj;
        // The three sets and the flag map are compared with their own equals, so they must be
        // non-null or this throws NullPointerException. The three strings go through
        // Objects.equals and may be null. Set equality ignores order, so protocols {a, b} equal
        // {b, a}.
        return this.supportedProtocols.equals(that.supportedProtocols) && this.supportedTransports.equals(that.supportedTransports) && this.supportedFeatures.equals(that.supportedFeatures) && this.featureFlags.equals(that.featureFlags) && Objects.equals(this.minimumSupportedVersion, that.minimumSupportedVersion) && Objects.equals(this.gatewayPublicDomain, that.gatewayPublicDomain) && Objects.equals(this.qrLinkPrefix, that.qrLinkPrefix);
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven values that equals compares, so equal instances hash alike.
        // Objects.hash accepts the null strings.
        return Objects.hash(this.supportedProtocols, this.supportedTransports, this.supportedFeatures, this.featureFlags, this.minimumSupportedVersion, this.gatewayPublicDomain, this.qrLinkPrefix);
    }

    @Override
    public final String toString() {
        return "ClientCapabilities(supportedProtocols=" + this.supportedProtocols + ", supportedTransports=" + this.supportedTransports + ", supportedFeatures=" + this.supportedFeatures + ", featureFlags=" + this.featureFlags + ", minimumSupportedVersion=" + this.minimumSupportedVersion + ", gatewayPublicDomain=" + this.gatewayPublicDomain + ", qrLinkPrefix=" + this.qrLinkPrefix + ")";
    }
}
