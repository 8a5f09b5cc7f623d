/*
 * Holds one node of a node report in eight final fields, which the constructor sets once from its
 * parameters in the same order. Six of those parameters are Strings, so the compiler cannot catch
 * arguments passed in the wrong order.
 */
package policy;

import app.bootstrap.NodeProtocol;

/** One allocated node as a node report lists it: its descriptor, failed attempts and last error. */
public final class NodeEntry {
    public final String allocationNodeId;
    public final String stableFingerprint;
    public final String countryCode;
    public final NodeProtocol protocol;
    public final String tunnelType;
    public final String nodeClass;
    public final int failedAttempts;
    /**
     * The constructor makes no null check, so this and the other object fields hold whatever the
     * caller passed.
     */
    public final String lastErrorCode;

    public NodeEntry(String allocationNodeId, String stableFingerprint, String countryCode, NodeProtocol protocol, String tunnelType, String nodeClass, int failedAttempts, String lastErrorCode) {
        this.allocationNodeId = allocationNodeId;
        this.stableFingerprint = stableFingerprint;
        this.countryCode = countryCode;
        this.protocol = protocol;
        this.tunnelType = tunnelType;
        this.nodeClass = nodeClass;
        this.failedAttempts = failedAttempts;
        this.lastErrorCode = lastErrorCode;
    }
}
