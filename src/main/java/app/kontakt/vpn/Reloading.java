/*
 * Immutable event value naming the config being reloaded and when the reload started; equals,
 * hashCode and toString use both fields.
 */
package app.kontakt.vpn;

public final class Reloading implements VpnEvent {
    public final String configId;
    public final long startedAtEpochMillis;

    /**
     * The time comes first here, the reverse of the field order; swapping the two arguments would
     * not compile because their types differ.
     */
    public Reloading(long startedAtEpochMillis, String configId) {
        this.configId = configId;
        this.startedAtEpochMillis = startedAtEpochMillis;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Reloading)) return false;
        Reloading other = (Reloading) object;
        if (!z9.j_2.a(configId, other.configId)) return false;
        return startedAtEpochMillis == other.startedAtEpochMillis;
    }

    @Override
    public int hashCode() {
        int result = configId.hashCode();
        long v = startedAtEpochMillis;
        return result * 31 + (int) (v ^ (v >>> 32));
    }

    @Override
    public String toString() {
        return "Reloading(configId=" + configId + ", startedAtEpochMillis=" + startedAtEpochMillis + ")";
    }
}
