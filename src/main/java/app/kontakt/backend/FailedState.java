/*
 * Outcome that wraps a CoreFailure; equality and hashing come from the failure alone.
 */
package app.kontakt.backend;

public final class FailedState implements CoreOutcome {


    public final CoreFailure failure;

    /**
     * failure must be non-null, because equals and hashCode dereference it.
     */
    public FailedState(CoreFailure coreFailure) {
        failure = coreFailure;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FailedState) && failure.equals(((FailedState) obj).failure);
    }

    public final int hashCode() {
        return failure.hashCode();
    }

    public final String toString() {
        return "Failed(failure=" + failure + ")";
    }
}
