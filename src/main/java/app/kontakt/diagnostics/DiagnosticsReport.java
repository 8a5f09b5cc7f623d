/*
 * Immutable report value holding a generation time in epoch milliseconds, a summary and a body.
 * Equality, hashing and toString cover those three fields.
 */
package app.kontakt.diagnostics;

public final class DiagnosticsReport {
    public final long generatedAtEpochMillis;
    public final String summary;
    public final String body;

    public DiagnosticsReport(long generatedAtEpochMillis, String summary, String body) {
        this.generatedAtEpochMillis = generatedAtEpochMillis;
        this.summary = summary;
        this.body = body;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiagnosticsReport)) {
            return false;
        }
        DiagnosticsReport that = (DiagnosticsReport) other;
        // Compares the long first, so reports with different timestamps skip both string
        // comparisons. Summary and body are compared with equals on this side, so this report's
        // strings must be non-null.
        return this.generatedAtEpochMillis == that.generatedAtEpochMillis
                && this.summary.equals(that.summary)
                && this.body.equals(that.body);
    }

    @Override
    public int hashCode() {
        long ts = this.generatedAtEpochMillis;
        // Starts from the folded timestamp, then mixes in summary and body with the times-31 step,
        // over the same fields equals uses.
        int result = (int) (ts ^ (ts >>> 32));
        result = result * 31 + this.summary.hashCode();
        result = result * 31 + this.body.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DiagnosticsReport(generatedAtEpochMillis=");
        sb.append(this.generatedAtEpochMillis);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(")");
        return sb.toString();
    }
}
