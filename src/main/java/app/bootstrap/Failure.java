/*
 * A second FetchResult outcome wrapping an AccessOutcome, shaped like Failed but without a null
 * check in the constructor.
 */
package app.bootstrap;

import org.jetbrains.annotations.NotNull;

public final class Failure implements FetchResult {
    @NotNull
    public final AccessOutcome failure;

    public Failure(@NotNull AccessOutcome failure) {

        this.failure = failure;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Failure)) return false;
        Failure that = (Failure) other;
        // Dereferences failure directly, so a null failure makes equals and hashCode throw
        // NullPointerException. Only Failure instances can match.
        if (!this.failure.equals(that.failure)) return false;
        return true;
    }

    public int hashCode() {
        int result = this.failure.hashCode();
        return result;
    }

    @NotNull
    public String toString() {
        return "Failure(failure=" + this.failure + ")";
    }
}
