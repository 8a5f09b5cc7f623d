/*
 * Immutable event value saying a named session is running a config since a given time; all three
 * fields take part in equality, hashing and text.
 */
package app.kontakt.vpn;

public final class Running implements VpnEvent {
    public final String sessionName;
    public final String configId;
    public final long startedAtEpochMillis;

    /**
     * Time first, then session name, then config id; the two strings share a type, so swapping
     * them still compiles and silently builds a different event.
     */
    public Running(long startedAtEpochMillis, String sessionName, String configId) {
        this.sessionName = sessionName;
        this.configId = configId;
        this.startedAtEpochMillis = startedAtEpochMillis;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Running)) return false;
        Running other = (Running) object;
        if (!z9.j_2.a(sessionName, other.sessionName)) return false;
        if (!z9.j_2.a(configId, other.configId)) return false;
        return startedAtEpochMillis == other.startedAtEpochMillis;
    }

    @Override
    public int hashCode() {
        int result = sessionName.hashCode();
        result = result * 31 + configId.hashCode();
        long v = startedAtEpochMillis;
        return result * 31 + (int) (v ^ (v >>> 32));
    }

    @Override
    public String toString() {
        return "Running(sessionName=" + sessionName + ", configId=" + configId + ", startedAtEpochMillis=" + startedAtEpochMillis + ")";
    }
}
