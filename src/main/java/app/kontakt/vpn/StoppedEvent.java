/*
 * Immutable VpnEvent carrying one value, the epoch-millisecond time the session stopped, which
 * toString prints as Stopped(stoppedAtEpochMillis=…).
 */
package app.kontakt.vpn;

/** The session has stopped. */
public final class StoppedEvent implements VpnEvent {
    public final long stoppedAtEpochMillis;

    public StoppedEvent(long stoppedAtEpochMillis) {
        this.stoppedAtEpochMillis = stoppedAtEpochMillis;
    }

    @Override
    public String toString() {
        return "Stopped(stoppedAtEpochMillis=" + stoppedAtEpochMillis + ")";
    }
}
