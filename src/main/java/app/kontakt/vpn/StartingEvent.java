/*
 * VpnEvent variant for a starting session, carrying its config id and start time, with value
 * equality.
 */
package app.kontakt.vpn;

import util.Equality;

public final class StartingEvent implements VpnEvent {

    public final String configId;

    public final long startedAtEpochMillis;

    public StartingEvent(long startedAtEpochMillis, String configId) {
        this.configId = configId;
        this.startedAtEpochMillis = startedAtEpochMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartingEvent)) {
            return false;
        }
        StartingEvent startingEvent = (StartingEvent) other;
        return Equality.areEqual(this.configId, startingEvent.configId) && this.startedAtEpochMillis == startingEvent.startedAtEpochMillis;
    }

    @Override
    public int hashCode() {
        // configId is hashed directly, so it must be non-null; the time adds Long's XOR fold, so
        // 4294967297 folds to 0.
        return this.configId.hashCode() * 31 + (int) (this.startedAtEpochMillis ^ (this.startedAtEpochMillis >>> 32));
    }

    @Override // java.lang.Object
    public String toString() {
        // The text label is Starting, not the class name.
        return "Starting(configId=" + this.configId + ", startedAtEpochMillis=" + this.startedAtEpochMillis + ")";
    }
}
