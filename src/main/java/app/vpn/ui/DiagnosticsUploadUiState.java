/*
 * Immutable value for the diagnostics upload screen: a status, a message, and two nullable
 * epoch-millisecond timestamps. equals, hashCode and toString all cover the same four fields, so
 * two instances with equal values compare equal and hash alike.
 */
package app.vpn.ui;

import util.Equality;
import templates.StringTemplates;

/**
 * Immutable state of the diagnostics upload flow.
 */
public final class DiagnosticsUploadUiState {

    public final DiagnosticStatus status;

    
    public final String message;

    
    public final Long cooldownUntilEpochMillis;

    
    public final Long lastUploadedAtEpochMillis;
    
    /**
     * Bits in defaultsMask replace arguments with defaults: 1 makes status Idle, 2 makes message
     * an empty string, 8 makes lastUploadedAtEpochMillis null. cooldownUntilEpochMillis is always
     * null through this constructor. For example, mask 3 yields (Idle, "", null,
     * lastUploadedAtEpochMillis).
     */
    public DiagnosticsUploadUiState(DiagnosticStatus status, String message, Long lastUploadedAtEpochMillis, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? DiagnosticStatus.Idle : status, (defaultsMask & 2) != 0 ? "" : message, null, (defaultsMask & 8) != 0 ? null : lastUploadedAtEpochMillis);
    }

    public DiagnosticsUploadUiState(DiagnosticStatus status, String message, Long cooldownUntilEpochMillis, Long lastUploadedAtEpochMillis) {
        this.status = status;
        this.message = message;
        this.cooldownUntilEpochMillis = cooldownUntilEpochMillis;
        this.lastUploadedAtEpochMillis = lastUploadedAtEpochMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DiagnosticsUploadUiState)) return false;
        DiagnosticsUploadUiState other = (DiagnosticsUploadUiState) obj;
        
        // status is compared by identity; the other three fields go through Equality.areEqual.
        return this.status == other.status 
            && Equality.areEqual(this.message, other.message)
            && Equality.areEqual(this.cooldownUntilEpochMillis, other.cooldownUntilEpochMillis) 
            && Equality.areEqual(this.lastUploadedAtEpochMillis, other.lastUploadedAtEpochMillis);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before adding the next field. A null timestamp adds nothing
        // before the following multiply, and a null lastUploadedAtEpochMillis returns the running
        // value unchanged.
        int h1 = this.status.hashCode();
        int h2 = StringTemplates.combineHash(h1 * 31, 31, this.message);

        if (this.cooldownUntilEpochMillis != null) {
            h2 += this.cooldownUntilEpochMillis.hashCode();
        }
        h2 *= 31;

        if (this.lastUploadedAtEpochMillis == null) return h2;

        return h2 + this.lastUploadedAtEpochMillis.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DiagnosticsUploadUiState(status=").append(this.status).append(", message=").append(this.message).append(", cooldownUntilEpochMillis=");
        sb.append(this.cooldownUntilEpochMillis).append(", lastUploadedAtEpochMillis=").append(this.lastUploadedAtEpochMillis).append(')');
        return sb.toString();
    }
}
