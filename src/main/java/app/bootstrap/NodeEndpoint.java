/*
 * Immutable description of one node endpoint: id, location, protocol, host and port, priority,
 * credentials, tags, a fingerprint, country, tunnel type, node class, health status and a
 * failed-attempt count. equals compares all fourteen fields and hashCode combines them in the same
 * order. toString lists every field, credentials included.
 */
package app.bootstrap;

import d5.StringTemplates;
import java.util.Set;

public final class NodeEndpoint {
    public final String countryCode;
    public final NodeCredentials credentials;
    public final String id;
    public final String endpoint;
    public final String healthStatus;
    public final String locationId;
    public final String nodeClass;
    public final int port;
    public final NodeProtocol protocol;
    public final int priority;
    public final String stableFingerprint;
    /**
     * A raw Set compared with Set.equals, so only membership matters for equality and hashing, not
     * order.
     */
    public final Set tags;
    public final String tunnelType;
    public final int failedAttempts;

    /**
     * No argument is null-checked. equals calls equals on every object field except protocol, so a
     * null in any of them throws NullPointerException during comparison.
     */
    public NodeEndpoint(String id, String locationId, NodeProtocol protocol, String endpoint, int port, int priority, NodeCredentials credentials, Set tags, String stableFingerprint, String countryCode, String tunnelType, String nodeClass, String healthStatus, int failedAttempts) {
        this.id = id;
        this.locationId = locationId;
        this.protocol = protocol;
        this.endpoint = endpoint;
        this.port = port;
        this.priority = priority;
        this.credentials = credentials;
        this.tags = tags;
        this.stableFingerprint = stableFingerprint;
        this.countryCode = countryCode;
        this.tunnelType = tunnelType;
        this.nodeClass = nodeClass;
        this.healthStatus = healthStatus;
        this.failedAttempts = failedAttempts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeEndpoint)) {
            return false;
        }
        NodeEndpoint nodeEndpoint = (NodeEndpoint) obj;
        // protocol is compared with ==, so both endpoints must hold the same NodeProtocol
        // instance. failedAttempts is part of equality, so an endpoint with a changed count no
        // longer equals its earlier copy.
        return this.id.equals(nodeEndpoint.id) && this.locationId.equals(nodeEndpoint.locationId) && this.protocol == nodeEndpoint.protocol && this.endpoint.equals(nodeEndpoint.endpoint) && this.port == nodeEndpoint.port && this.priority == nodeEndpoint.priority && this.credentials.equals(nodeEndpoint.credentials) && this.tags.equals(nodeEndpoint.tags) && this.stableFingerprint.equals(nodeEndpoint.stableFingerprint) && this.countryCode.equals(nodeEndpoint.countryCode) && this.tunnelType.equals(nodeEndpoint.tunnelType) && this.nodeClass.equals(nodeEndpoint.nodeClass) && this.healthStatus.equals(nodeEndpoint.healthStatus) && this.failedAttempts == nodeEndpoint.failedAttempts;
    }

    @Override
    public final int hashCode() {
        int hash = StringTemplates.mixHash(this.id.hashCode() * 31, 31, this.locationId);
        // protocol's hash is added before the multiply and endpoint is mixed in. Then port and
        // priority are each added and multiplied by 31.
        int withPriority = ((StringTemplates.mixHash((this.protocol.hashCode() + hash) * 31, 31, this.endpoint) + this.port) * 31 + this.priority) * 31;
        int withCredentials = (this.credentials.hashCode() + withPriority) * 31;
        // failedAttempts is added last without a multiply, so raising it by one raises the hash by
        // exactly one.
        return StringTemplates.mixHash(StringTemplates.mixHash(StringTemplates.mixHash(StringTemplates.mixHash(StringTemplates.mixHash((this.tags.hashCode() + withCredentials) * 31, 31, this.stableFingerprint), 31, this.countryCode), 31, this.tunnelType), 31, this.nodeClass), 31, this.healthStatus) + this.failedAttempts;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NodeEndpoint(id=");
        sb.append(this.id);
        sb.append(", locationId=");
        sb.append(this.locationId);
        sb.append(", protocol=");
        sb.append(this.protocol);
        sb.append(", endpoint=");
        sb.append(this.endpoint);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", credentials=");
        sb.append(this.credentials);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", stableFingerprint=");
        sb.append(this.stableFingerprint);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", tunnelType=");
        sb.append(this.tunnelType);
        sb.append(", nodeClass=");
        sb.append(this.nodeClass);
        sb.append(", healthStatus=");
        sb.append(this.healthStatus);
        sb.append(", failedAttempts=");
        sb.append(this.failedAttempts);
        sb.append(')');
        return sb.toString();
    }
}
