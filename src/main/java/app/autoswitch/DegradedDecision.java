/*
 * PageResult variant, shown as Degraded, holding the current server id and a message; two results
 * are equal when both fields match.
 */
package app.autoswitch;

import kotlin.jvm.internal.Intrinsics;

public final class DegradedDecision implements PageResult {
    public final String currentServerId;
    public final String message;

    public DegradedDecision(String currentServerId, String message) {
        this.currentServerId = currentServerId;
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DegradedDecision)) return false;

        DegradedDecision that = (DegradedDecision) o;

        // The server id may be null and is compared null-safely; message must be non-null because
        // it is dereferenced here and in hashCode.
        if (!Intrinsics.areEqual(this.currentServerId, that.currentServerId)) return false;
        return this.message.equals(that.message);
    }

    @Override
    public int hashCode() {
        int result = (this.currentServerId == null ? 0 : this.currentServerId.hashCode());
        result = 31 * result + this.message.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Degraded(currentServerId=" + this.currentServerId + ", message=" + this.message + ")";
    }
}
