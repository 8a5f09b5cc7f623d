/*
 * Core state recording a session failure together with the time it happened, with value equality
 * over both.
 */
package app.kontakt.backend;

public final class FailedSessionState implements CoreState {

    public final CoreFailure failure;
    public final long failedAtEpochMillis;

    /**
     * failure must be non-null, because equals and hashCode call methods on it without a check.
     */
    public FailedSessionState(CoreFailure coreFailure, long j) {
        failure = coreFailure;
        failedAtEpochMillis = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedSessionState)) {
            return false;
        }
        FailedSessionState failedSessionState = (FailedSessionState) obj;
        return failure.equals(failedSessionState.failure) && failedAtEpochMillis == failedSessionState.failedAtEpochMillis;
    }

    public final int hashCode() {
        int hashCode = failure.hashCode() * 31;
        long j = failedAtEpochMillis;
        // The timestamp is folded by XOR of its high and low halves, as in the other state types.
        return hashCode + ((int) (j ^ (j >>> 32)));
    }

    public final String toString() {
        return "Failed(failure=" + failure + ", failedAtEpochMillis=" + failedAtEpochMillis + ")";
    }
}
