/*
 * Result variant that wraps a CoreFailure. Two instances are equal exactly when their failures are
 * equal.
 */
package app.kontakt.backend;

public final class FailureState implements CoreResult {


    public final CoreFailure failure;

    /**
     * failure must be non-null, because equals and hashCode dereference it.
     */
    public FailureState(CoreFailure coreFailure) {
        failure = coreFailure;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FailureState) && failure.equals(((FailureState) obj).failure);
    }

    public final int hashCode() {
        return failure.hashCode();
    }

    public final String toString() {
        return "Failure(failure=" + failure + ")";
    }
}
