/*
 * Immutable VpnEvent carrying a single epoch-millisecond value, startedAtEpochMillis, which
 * toString prints as Stopping(startedAtEpochMillis=…) for the teardown phase.
 */
package app.kontakt.vpn;

/** The service is tearing its session down. */
public final class StoppingEvent implements VpnEvent {
    public final long startedAtEpochMillis;

    public StoppingEvent(long startedAtEpochMillis) {
        this.startedAtEpochMillis = startedAtEpochMillis;
    }

    @Override
    public String toString() {
        return "Stopping(startedAtEpochMillis=" + startedAtEpochMillis + ")";
    }
}
