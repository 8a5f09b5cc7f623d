/*
 * Immutable outcome of a connectivity check: the classified mode, the individual checks behind it,
 * success rates for control, external and CDN targets, and the time it was observed. Equality is
 * by value over all six fields, with the checks list compared element by element in order.
 */
package app.autoswitch;

import java.util.List;

public final class ConnectivityDetectionResult {
    public final ConnectivityMode mode;
    /**
     * The constructor stores the given reference as it is and makes no copy.
     */
    public final List checks;
    public final double controlSuccessRate;
    public final double externalSuccessRate;
    public final double cdnSuccessRate;
    public final long observedAtEpochMillis;

    public ConnectivityDetectionResult(ConnectivityMode mode, List checks, double controlSuccessRate, double externalSuccessRate, double cdnSuccessRate, long observedAtEpochMillis) {
        this.mode = mode;
        this.checks = checks;
        this.controlSuccessRate = controlSuccessRate;
        this.externalSuccessRate = externalSuccessRate;
        this.cdnSuccessRate = cdnSuccessRate;
        this.observedAtEpochMillis = observedAtEpochMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConnectivityDetectionResult)) return false;

        ConnectivityDetectionResult other = (ConnectivityDetectionResult) o;

        // mode and checks are dereferenced without null checks, so both must be non-null for
        // equals and hashCode to work.
        if (this.mode != other.mode || !this.checks.equals(other.checks)) return false;

        // Double.compare treats two NaN rates as equal and tells 0.0 apart from -0.0, which keeps
        // equals consistent with the bit-based hash below.
        if (Double.compare(controlSuccessRate, other.controlSuccessRate) != 0) return false;
        if (Double.compare(externalSuccessRate, other.externalSuccessRate) != 0) return false;
        if (Double.compare(cdnSuccessRate, other.cdnSuccessRate) != 0) return false;

        return observedAtEpochMillis == other.observedAtEpochMillis;
    }

    @Override
    public int hashCode() {
        int result = this.mode.hashCode();
        result = 31 * result + this.checks.hashCode();

        // Each rate contributes its IEEE bit pattern folded from 64 to 32 bits, matching the
        // bitwise sense of Double.compare in equals.
        result = 31 * result + (int) (Double.doubleToLongBits(controlSuccessRate) ^ (Double.doubleToLongBits(controlSuccessRate) >>> 32));
        result = 31 * result + (int) (Double.doubleToLongBits(externalSuccessRate) ^ (Double.doubleToLongBits(externalSuccessRate) >>> 32));
        result = 31 * result + (int) (Double.doubleToLongBits(cdnSuccessRate) ^ (Double.doubleToLongBits(cdnSuccessRate) >>> 32));

        result = 31 * result + (int) (observedAtEpochMillis ^ (observedAtEpochMillis >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "ConnectivityDetectionResult(mode=" + this.mode + ", checks=" + this.checks + ", " +
                "controlSuccessRate=" + this.controlSuccessRate + ", " +
                "externalSuccessRate=" + this.externalSuccessRate + ", " +
                "cdnSuccessRate=" + this.cdnSuccessRate + ", " +
                "observedAtEpochMillis=" + this.observedAtEpochMillis + ")";
    }
}
