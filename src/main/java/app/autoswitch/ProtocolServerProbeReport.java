/*
 * Summarises a probe of one server. It holds whether the protocol handshake and an HTTP request
 * succeeded, the per-target checks, and an optional latency and error code, and it is a value
 * compared on all five fields.
 */
package app.autoswitch;

import java.util.List;
import z9.Equality;

public final class ProtocolServerProbeReport {
    public final boolean protocolHandshakeOk;
    public final boolean httpRequestOk;
    public final List<ProbeTargetCheck> targetResults;
    public final Long latencyMillis;
    public final String errorCode;
    
    // Bits 8 and 16 of defaultsMask leave latency and error code unset.
    public ProtocolServerProbeReport(boolean protocolHandshakeOk, boolean httpRequestOk, List<ProbeTargetCheck> targetResults, Long latencyMillis, String errorCode, int defaultsMask) {
        // For defaultsMask 24 (8 + 16), both latency and error become null whatever was passed;
        // with 0, both keep their arguments. Other bits have no effect here.
        Long latency = (defaultsMask & 8) != 0 ? null : latencyMillis;
        String error = (defaultsMask & 0x10) != 0 ? null : errorCode;
        // The two flags are stored independently: nothing forces httpRequestOk to false when
        // protocolHandshakeOk is false. Latency is stored without a range check.
        this.protocolHandshakeOk = protocolHandshakeOk;
        this.httpRequestOk = httpRequestOk;
        this.targetResults = targetResults;
        this.latencyMillis = latency;
        this.errorCode = error;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProtocolServerProbeReport)) return false;
        ProtocolServerProbeReport o = (ProtocolServerProbeReport) other;
        if (this.protocolHandshakeOk != o.protocolHandshakeOk) return false;
        if (this.httpRequestOk != o.httpRequestOk) return false;
        if (!Equality.areEqual(this.targetResults, o.targetResults)) return false;
        if (!Equality.areEqual(this.latencyMillis, o.latencyMillis)) return false;
        return Equality.areEqual(this.errorCode, o.errorCode);
    }
    
    @Override
    public int hashCode() {
        int result;
        // Booleans hash to 1231 or 1237, the same values Boolean.hashCode uses. targetResults is
        // dereferenced, so it must be non-null.
        result = this.protocolHandshakeOk ? 1231 : 1237;
        result = (31 * result) + (this.httpRequestOk ? 1231 : 1237);
        result = (31 * result) + this.targetResults.hashCode();
        result = (31 * result) + (this.latencyMillis == null ? 0 : this.latencyMillis.hashCode());
        result = (31 * result) + (this.errorCode == null ? 0 : this.errorCode.hashCode());
        return result;
    }
    
    @Override
    public String toString() {
        return "ProtocolServerProbeReport(protocolHandshakeOk=" + this.protocolHandshakeOk + ", httpRequestOk=" + this.httpRequestOk + ", targetResults=" + this.targetResults + ", latencyMillis=" + this.latencyMillis + ", errorCode=" + this.errorCode + ')';
    }
}
