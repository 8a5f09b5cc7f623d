package state;

import app.kontakt.diagnostics.DiagnosticEntry;

import java.util.List;

/**
 * Builds the text report of the diagnostics panel: the VPN state, the routing policy, the last
 * failover, the connection status, the maintenance runs and the recent runtime diagnostics.
 */
public final class AppStateStore {
    /** A built report. */
    public static final class Report {
        public final String text;

        public Report(String text) {
            this.text = text;
        }
    }

    public Report buildDiagnosticsReport(String stateLabel, String routingPolicy, String failoverReason,
            String failoverResult, List entries, String connectionStatus, String maintenance) {
        StringBuilder text = new StringBuilder()
                .append("vpn=").append(stateLabel).append('\n')
                .append("routingPolicy=").append(routingPolicy == null ? "none" : routingPolicy).append('\n')
                .append("lastFailover=").append(failoverReason == null ? "none" : failoverReason)
                .append(failoverResult == null ? "" : " (" + failoverResult + ")").append('\n')
                .append("status=").append(connectionStatus).append('\n')
                .append(maintenance);
        for (Object item : entries) {
            DiagnosticEntry entry = (DiagnosticEntry) item;
            text.append('\n').append(entry.fatal ? "! " : "- ").append(entry.code).append(": ").append(entry.message);
        }
        return new Report(text.toString());
    }

    /** The call with the caller's default-argument mask; every argument is given here. */
    public static Report buildDiagnosticsReport$default(AppStateStore store, String stateLabel, String routingPolicy,
            String failoverReason, String failoverResult, List entries, String connectionStatus, String maintenance, int mask) {
        return store.buildDiagnosticsReport(stateLabel, routingPolicy, failoverReason, failoverResult, entries,
                connectionStatus, maintenance);
    }
}
