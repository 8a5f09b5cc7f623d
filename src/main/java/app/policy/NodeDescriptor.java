/*
 * Immutable value built from six identifying fields of an allocated node. equals, hashCode and
 * toString are all derived from those six fields, so two descriptors with matching fields are
 * interchangeable, for example as keys in a hash map.
 */
package app.policy;

import app.bootstrap.NodeProtocol;

/**
 * Identifies an allocated node in the stored allocation health state.
 */
public final class NodeDescriptor {
    public final String allocationNodeId;
    public final String stableFingerprint;
    public final String countryCode;
    public final NodeProtocol protocol;
    public final String tunnelType;
    public final String nodeClass;

    public NodeDescriptor(String allocationNodeId, String stableFingerprint, String countryCode, NodeProtocol protocol, String tunnelType, String nodeClass) {
        this.allocationNodeId = allocationNodeId;
        this.stableFingerprint = stableFingerprint;
        this.countryCode = countryCode;
        this.protocol = protocol;
        this.tunnelType = tunnelType;
        this.nodeClass = nodeClass;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeDescriptor)) return false;
        NodeDescriptor that = (NodeDescriptor) other;
        // Every String field is compared with equals on this instance, so all of them must be
        // non-null here or a NullPointerException is thrown. protocol is an enum and is compared
        // by identity.
        return allocationNodeId.equals(that.allocationNodeId) && stableFingerprint.equals(that.stableFingerprint) && countryCode.equals(that.countryCode)
                && protocol == that.protocol && tunnelType.equals(that.tunnelType) && nodeClass.equals(that.nodeClass);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same six fields that equals compares keeps hashCode consistent
        // with equals.
        return java.util.Objects.hash(allocationNodeId, stableFingerprint, countryCode, protocol, tunnelType, nodeClass);
    }

    @Override
    public String toString() {
        return "NodeDescriptor(allocationNodeId=" + allocationNodeId + ", stableFingerprint=" + stableFingerprint + ", countryCode=" + countryCode
                + ", protocol=" + protocol + ", tunnelType=" + tunnelType + ", nodeClass=" + nodeClass + ")";
    }
}
