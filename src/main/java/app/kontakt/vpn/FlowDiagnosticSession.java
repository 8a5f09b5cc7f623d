/*
 * Immutable value holding whether a flow diagnostic session is active, its id and its start time,
 * with field-based equality, hashing and text form.
 */
package app.kontakt.vpn;

import templates.StringTemplates;

public final class FlowDiagnosticSession {

    public final boolean active;

    public final String sessionId;

    public final long startedAtEpochMillis;

    public FlowDiagnosticSession(long startedAtEpochMillis, String sessionId, boolean active) {
        this.active = active;
        this.sessionId = sessionId;
        this.startedAtEpochMillis = startedAtEpochMillis;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlowDiagnosticSession)) {
            return false;
        }
        FlowDiagnosticSession flowDiagnosticSession = (FlowDiagnosticSession) other;
        // sessionId is compared with its own equals, so it must be non-null.
        return this.active == flowDiagnosticSession.active && this.sessionId.equals(flowDiagnosticSession.sessionId) && this.startedAtEpochMillis == flowDiagnosticSession.startedAtEpochMillis;
    }

    public int hashCode() {
        // active adds 1231 or 1237, as Boolean's hash does, then sessionId is folded by hashStep,
        // then the start time is added with Long's XOR fold; for example 4294967297 folds to 0.
        return StringTemplates.hashStep((this.active ? 1231 : 1237) * 31, 31, this.sessionId) + (int) (this.startedAtEpochMillis ^ (this.startedAtEpochMillis >>> 32));
    }

    public String toString() {
        return "FlowDiagnosticSession(active=" + this.active + ", sessionId=" + this.sessionId + ", startedAtEpochMillis=" + this.startedAtEpochMillis + ")";
    }
}
