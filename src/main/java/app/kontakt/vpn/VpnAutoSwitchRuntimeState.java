/*
 * Immutable snapshot of auto-switch runtime state: the list of switch records, the
 * lastDirectLteDetection mode and its time, the last successful probe time, the last result and
 * reason, and when it was updated. It has no behavior beyond value equality, hashing and a text
 * form covering all seven fields.
 */
package app.kontakt.vpn;

import app.autoswitch.ConnectivityMode;
import java.util.List;

public final class VpnAutoSwitchRuntimeState {
    public final List switchRecords;
    public final ConnectivityMode lastDirectLteDetection;
    /**
     * Boxed Long so it can be null, which hashCode counts as 0, as it does for the mode and both
     * strings.
     */
    public final Long lastDirectLteDetectionAtEpochMillis;
    public final Long lastSuccessfulCurrentProbeAtEpochMillis;
    public final String lastResult;
    public final String lastReason;
    public final long updatedAtEpochMillis;

    public VpnAutoSwitchRuntimeState(List switchRecords, ConnectivityMode lastDirectLteDetection, Long lastDirectLteDetectionAtEpochMillis, Long lastSuccessfulCurrentProbeAtEpochMillis, String lastResult, String lastReason, long updatedAtEpochMillis) {
        this.switchRecords = switchRecords;
        this.lastDirectLteDetection = lastDirectLteDetection;
        this.lastDirectLteDetectionAtEpochMillis = lastDirectLteDetectionAtEpochMillis;
        this.lastSuccessfulCurrentProbeAtEpochMillis = lastSuccessfulCurrentProbeAtEpochMillis;
        this.lastResult = lastResult;
        this.lastReason = lastReason;
        this.updatedAtEpochMillis = updatedAtEpochMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VpnAutoSwitchRuntimeState)) {
            return false;
        }
        VpnAutoSwitchRuntimeState other = (VpnAutoSwitchRuntimeState) obj;
        if (!z9.j_2.a(this.switchRecords, other.switchRecords)) {
            return false;
        }
        // Compared by reference rather than with equals; two nulls match here.
        if (this.lastDirectLteDetection != other.lastDirectLteDetection) {
            return false;
        }
        if (!z9.j_2.a(this.lastDirectLteDetectionAtEpochMillis, other.lastDirectLteDetectionAtEpochMillis)) {
            return false;
        }
        if (!z9.j_2.a(this.lastSuccessfulCurrentProbeAtEpochMillis, other.lastSuccessfulCurrentProbeAtEpochMillis)) {
            return false;
        }
        if (!z9.j_2.a(this.lastResult, other.lastResult)) {
            return false;
        }
        if (!z9.j_2.a(this.lastReason, other.lastReason)) {
            return false;
        }
        // updatedAtEpochMillis takes part in equality, so two snapshots differing only in their
        // update time are unequal.
        return this.updatedAtEpochMillis == other.updatedAtEpochMillis;
    }

    @Override
    public final int hashCode() {
        // switchRecords is hashed without a null check, so it must be non-null, unlike every other
        // reference field.
        int recordsHash = this.switchRecords.hashCode() * 31;
        ConnectivityMode detection = this.lastDirectLteDetection;
        int detectionHash = (recordsHash + (detection == null ? 0 : detection.hashCode())) * 31;
        Long detectionAt = this.lastDirectLteDetectionAtEpochMillis;
        int detectionAtHash = (detectionHash + (detectionAt == null ? 0 : detectionAt.hashCode())) * 31;
        Long probeAt = this.lastSuccessfulCurrentProbeAtEpochMillis;
        int probeAtHash = (detectionAtHash + (probeAt == null ? 0 : probeAt.hashCode())) * 31;
        String result = this.lastResult;
        int resultHash = (probeAtHash + (result == null ? 0 : result.hashCode())) * 31;
        String reason = this.lastReason;
        int reasonHash = (resultHash + (reason == null ? 0 : reason.hashCode())) * 31;
        long updatedAt = this.updatedAtEpochMillis;
        // Each step multiplies the running hash by 31 before adding the next field, ending with
        // the time folded as Long.hashCode folds it: 0x200000003 becomes 2 ^ 3 = 1.
        return reasonHash + ((int) (updatedAt ^ (updatedAt >>> 32)));
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, matching the constructor's parameter order.
        StringBuilder sb = new StringBuilder("VpnAutoSwitchRuntimeState(switchRecords=");
        sb.append(this.switchRecords);
        sb.append(", lastDirectLteDetection=");
        sb.append(this.lastDirectLteDetection);
        sb.append(", lastDirectLteDetectionAtEpochMillis=");
        sb.append(this.lastDirectLteDetectionAtEpochMillis);
        sb.append(", lastSuccessfulCurrentProbeAtEpochMillis=");
        sb.append(this.lastSuccessfulCurrentProbeAtEpochMillis);
        sb.append(", lastResult=");
        d5.c0_2.J(sb, this.lastResult, ", lastReason=", this.lastReason, ", updatedAtEpochMillis=");
        sb.append(this.updatedAtEpochMillis);
        sb.append(")");
        return sb.toString();
    }
}
