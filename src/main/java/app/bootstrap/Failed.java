/*
 * One FetchResult outcome carrying a non-null AccessOutcome; the constructor's getClass call
 * throws NullPointerException on null. Equality and hash delegate to the wrapped outcome. A Failed
 * never equals a Failure holding the same outcome, because equals accepts only Failed instances.
 */
package app.bootstrap;

import intrinsics.Equality;

import org.jetbrains.annotations.NotNull;

public final class Failed implements FetchResult {
    @NotNull
    public final AccessOutcome failure;

    public Failed(@NotNull AccessOutcome failure) {
        failure.getClass();
        this.failure = failure;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Failed)) return false;
        Failed that = (Failed) other;
        if (!Equality.areEqual(this.failure, that.failure)) return false;
        return true;
    }

    public final int hashCode() {
        int result = this.failure.hashCode();
        return result;
    }

    @NotNull
    public final String toString() {
        return "Failed(failure=" + this.failure + ")";
    }
}
