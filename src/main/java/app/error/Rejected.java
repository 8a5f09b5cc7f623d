/*
 * Carries the reason string of one rejected SubmitResult, with equality and hashing by reason
 * alone, so reason must be non-null.
 */
package app.error;

public final class Rejected implements SubmitResult {
    public final String reason;

    public Rejected(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Rejected) && this.reason.equals(((Rejected) obj).reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(reason=" + this.reason + ")";
    }
}
