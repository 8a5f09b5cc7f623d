/*
 * PageResult variant, shown as SwitchCandidate, proposing a move from the current server to a
 * scored candidate, together with a reason string.
 */
package app.autoswitch;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchCandidateDecision implements PageResult {
    public final String fromServerId;
    public final ScoredServer candidate;
    public final String reason;

    public SwitchCandidateDecision(String fromServerId, ScoredServer candidate, String reason) {
        this.fromServerId = fromServerId;
        this.candidate = candidate;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SwitchCandidateDecision)) return false;

        SwitchCandidateDecision that = (SwitchCandidateDecision) o;

        // fromServerId may be null and is compared null-safely; candidate and reason are
        // dereferenced, so both must be non-null.
        if (!Intrinsics.areEqual(this.fromServerId, that.fromServerId)) return false;

        // Candidate equality defers to ScoredServer.equals, so the hash below stays consistent
        // with equals only when ScoredServer's equals and hashCode agree.
        if (!this.candidate.equals(that.candidate)) return false;
        return this.reason.equals(that.reason);
    }

    @Override
    public int hashCode() {
        int result = (this.fromServerId == null ? 0 : this.fromServerId.hashCode());
        result = 31 * result + this.candidate.hashCode();
        result = 31 * result + this.reason.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SwitchCandidate(fromServerId=" + this.fromServerId + ", " +
                "candidate=" + this.candidate + ", reason=" + this.reason + ")";
    }
}
