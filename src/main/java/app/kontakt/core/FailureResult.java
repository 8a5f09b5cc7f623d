/*
 * PendingMessage variant carrying a CoreFailure. It equals another FailureResult exactly when
 * their failures are equal, and toString prints Failure(failure=…) without the class name.
 */
package app.kontakt.core;

import app.kontakt.backend.CoreFailure;

public final class FailureResult implements PendingMessage {
    public final CoreFailure failure;

    public FailureResult(CoreFailure failure) {
        this.failure = failure;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof FailureResult) && this.failure.equals(((FailureResult) other).failure);
        }
        return true;
    }

    public final int hashCode() {
        return this.failure.hashCode();
    }

    public final String toString() {
        return "Failure(failure=" + this.failure + ")";
    }
}
