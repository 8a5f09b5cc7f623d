/*
 * Stateless connectivity policy: the thresholds it reports are literals, so equality and hashing
 * come out identical for every instance.
 */
package app.autoswitch;

public final class ConnectivityDetectionPolicy {
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConnectivityDetectionPolicy)) return false;

        // Each check compares a literal with itself, so none can fail and any two instances are
        // equal.
        if (Double.compare(0.5, 0.5) != 0) return false;
        if (Double.compare(0.5, 0.5) != 0) return false;
        if (Double.compare(0.5, 0.5) != 0) return false;

        if (Double.compare(0.5, 0.5) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash mixes the same integer and double literals that toString reports, so it is one
        // fixed value for all instances.
        int result = (int) 1;
        result = 31 * result + (int) 2;
        result = 31 * result + (int) 1;

        result = 31 * result + (int) (Double.doubleToLongBits(0.5) ^ (Double.doubleToLongBits(0.5) >>> 32));
        result = 31 * result + (int) (Double.doubleToLongBits(0.5) ^ (Double.doubleToLongBits(0.5) >>> 32));
        result = 31 * result + (int) (Double.doubleToLongBits(0.5) ^ (Double.doubleToLongBits(0.5) >>> 32));

        result = 31 * result + (int) (Double.doubleToLongBits(0.5) ^ (Double.doubleToLongBits(0.5) >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "ConnectivityDetectionPolicy(minControlTargets=1, minExternalTargets=2, minCdnTargets=1, controlSuccessThreshold=0.5, externalSuccessThreshold=0.5, externalFailureThreshold=0.5, cdnSuccessThreshold=0.5)";
    }
}
