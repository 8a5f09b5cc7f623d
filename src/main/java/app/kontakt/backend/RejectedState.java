/*
 * Reload result that keeps the failure and, optionally, the running state that was in place when
 * the reload was turned down.
 */
package app.kontakt.backend;

public final class RejectedState implements ReloadResult {


    public final RunningState previousState;

    public final CoreFailure failure;

    /**
     * failure is required, while previousState may be null.
     */
    public RejectedState(RunningState runningState, CoreFailure coreFailure) {
        coreFailure.getClass();
        previousState = runningState;
        failure = coreFailure;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectedState)) {
            return false;
        }
        RejectedState rejectedState = (RejectedState) obj;
        return z9.j_2.a(previousState, rejectedState.previousState) && z9.j_2.a(failure, rejectedState.failure);
    }

    public final int hashCode() {
        RunningState runningState = previousState;
        // Uses previousState's session hash, which matches RunningState.hashCode. A null
        // previousState counts as 0 before the multiply by 31.
        return failure.hashCode() + ((runningState == null ? 0 : runningState.session.hashCode()) * 31);
    }

    public final String toString() {
        return "Rejected(previousState=" + previousState + ", failure=" + failure + ")";
    }
}
