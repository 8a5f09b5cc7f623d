/*
 * Value object with no fields, so equality, hashing and text depend on no instance state and every
 * instance behaves as one and the same constant policy.
 */
package app.autoswitch;

public final class AutoProbePolicy {

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AutoProbePolicy)) return false;
        // Any two instances compare equal because there is no state in which they could differ.
        return true;
    }

    @Override
    public int hashCode() {
        // The hash folds a fixed sequence of constants, so every instance returns the same value,
        // which keeps it consistent with equals.
        int result = (int) 600000L;
        result = 31 * result + (int) 60000L;
        result = 31 * result + (int) 1800000L;
        result = 31 * result + 3;
        result = 31 * result + 10;
        result = 31 * result + 10;
        result = 31 * result + 10;
        result = 31 * result + (int) 0L;
        result = 31 * result + (int) 2000L;
        result = 31 * result + (int) 3000L;
        return result;
    }

    @Override
    public String toString() {
        return "AutoProbePolicy(currentHealthyIntervalMillis=600000, currentDegradedIntervalMillis=60000, candidateIntervalMillis=1800000, normalCandidateBatchSize=3, foregroundCandidateBatchSize=10, degradedCandidateBatchSize=10, networkChangeCandidateBatchSize=10, networkChangeProbeDelayMillis=0, retryProbeDelayMillis=2000, recentCurrentSuccessGraceMillis=3000)";
    }
}
