package policy;

import java.util.Map;

import app.policy.DeviceInfo;
import app.policy.ProbeStatus;

/** One node probe as the node report sends it: node, network mode, status, time, latency, error and details. */
public final class ProbeRecord {
    public final String allocationNodeId;
    public final DeviceInfo networkMode;
    public final ProbeStatus status;
    public final String observedAt;
    public final Integer latencyMs;
    public final String errorCode;
    public final Map<String, String> details;

    public ProbeRecord(String allocationNodeId, DeviceInfo networkMode, ProbeStatus status, String observedAt, Integer latencyMs, String errorCode, Map<String, String> details) {
        this.allocationNodeId = allocationNodeId;
        this.networkMode = networkMode;
        this.status = status;
        this.observedAt = observedAt;
        this.latencyMs = latencyMs;
        this.errorCode = errorCode;
        this.details = details;
    }
}
