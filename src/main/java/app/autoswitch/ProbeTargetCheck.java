/*
 * Records the outcome of checking one ProbeTarget: a ProbeStatus plus an optional latency, HTTP
 * status code and error code. The five-argument constructor applies a non-negative check to
 * latency. The six-argument constructor first clears optional values by mask, then delegates to
 * it.
 */
package app.autoswitch;

import androidx.lifecycle.x0_2;
import z9.Equality;

public final class ProbeTargetCheck {
    public final ProbeTarget target;
    public final ProbeStatus status;
    public final Long latencyMillis;
    public final Integer httpStatusCode;
    public final String errorCode;
    
    public ProbeTargetCheck(ProbeTarget target, ProbeStatus status, Long latencyMillis, Integer httpStatusCode, String errorCode) {
        this.target = target;
        this.status = status;
        this.latencyMillis = latencyMillis;
        this.httpStatusCode = httpStatusCode;
        this.errorCode = errorCode;
        // A null latency skips the check and zero passes. Any negative value, even -1, makes the
        // constructor call x0_2.j with the message.
        if (latencyMillis != null && latencyMillis < 0L) {
            x0_2.j("Probe latency must be non-negative");
        }
    }

    // Bits 4, 8 and 16 of defaultsMask leave latency, HTTP status and error code unset.
    public ProbeTargetCheck(ProbeTarget target, ProbeStatus status, Long latencyMillis, Integer httpStatusCode, String errorCode, int defaultsMask) {
        // Bits 1 and 2 are ignored. For defaultsMask 20 (16 + 4), latency and errorCode become
        // null while httpStatusCode keeps its argument.
        this(target, status, (defaultsMask & 4) != 0 ? null : latencyMillis, (defaultsMask & 8) != 0 ? null : httpStatusCode, (defaultsMask & 0x10) != 0 ? null : errorCode);
    }
    
    public final boolean isSuccess() {
        // Only SUCCESS counts. FAILED and TIMEOUT give false whatever httpStatusCode holds.
        return this.status == ProbeStatus.SUCCESS;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProbeTargetCheck)) return false;
        ProbeTargetCheck o = (ProbeTargetCheck) other;
        if (!Equality.areEqual(this.target, o.target)) return false;
        if (this.status != o.status) return false;
        if (!Equality.areEqual(this.latencyMillis, o.latencyMillis)) return false;
        if (!Equality.areEqual(this.httpStatusCode, o.httpStatusCode)) return false;
        return Equality.areEqual(this.errorCode, o.errorCode);
    }
    
    @Override
    public int hashCode() {
        int result;
        // target and status must be non-null; the three optional fields hash to 0 when null.
        result = this.target.hashCode();
        result = (result * 31) + this.status.hashCode();
        result = (result * 31) + (this.latencyMillis == null ? 0 : this.latencyMillis.hashCode());
        result = (result * 31) + (this.httpStatusCode == null ? 0 : this.httpStatusCode.hashCode());
        result = (result * 31) + (this.errorCode == null ? 0 : this.errorCode.hashCode());
        return result;
    }
    
    @Override
    public String toString() {
        return "ProbeTargetCheck(target=" + this.target + ", status=" + this.status + ", latencyMillis=" + this.latencyMillis + ", httpStatusCode=" + this.httpStatusCode + ", errorCode=" + this.errorCode + ')';
    }
}
