/*
 * Holds no state. The thresholds it reports exist only as constants inside hashCode and toString.
 */
package app.autoswitch;

/** Fixed thresholds; every instance is equal to every other. */
public final class DirectWhitelistPolicy {
    
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof DirectWhitelistPolicy;
    }
    
    @Override
    public int hashCode() {
        // Folds the same constants that toString lists, using the first one as the seed. Every
        // instance therefore hashes alike, which keeps hashCode consistent with equals.
        int result;
        result = 1;
        result = (31 * result) + 2;
        result = (31 * result) + Double.hashCode(0.5);
        result = (31 * result) + Double.hashCode(0.5);
        result = (31 * result) + Double.hashCode(1.0);
        return result;
    }
    
    @Override
    public String toString() {
        return "DirectWhitelistDetectionPolicy(minAllowedTargets=1, minOpenInternetTargets=2, allowedSuccessThreshold=0.5, openInternetSuccessThreshold=0.5, openInternetFailureThreshold=1.0)";
    }
}
