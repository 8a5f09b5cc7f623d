/*
 * Core state while a reload runs. It holds the session being replaced, the id of the incoming
 * config and the reload start time, with value equality.
 */
package app.kontakt.backend;

public final class ReloadingState implements CoreState {


    public final CoreSession previousSession;
    public final String nextConfigId;
    public final long startedAtEpochMillis;

    /**
     * Nothing is null-checked, but equals and hashCode dereference previousSession and
     * nextConfigId, so both must be non-null.
     */
    public ReloadingState(CoreSession coreSession, String str, long j) {
        previousSession = coreSession;
        nextConfigId = str;
        startedAtEpochMillis = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReloadingState)) {
            return false;
        }
        ReloadingState reloadingState = (ReloadingState) obj;
        return previousSession.equals(reloadingState.previousSession) && nextConfigId.equals(reloadingState.nextConfigId) && startedAtEpochMillis == reloadingState.startedAtEpochMillis;
    }

    public final int hashCode() {
        int u = text.StringTemplates.mixHash(previousSession.hashCode() * 31, 31, nextConfigId);
        long j = startedAtEpochMillis;
        // The start time is folded by XOR of its 32-bit halves. Unlike the session hash, this last
        // field is added without a further multiply by 31.
        return u + ((int) (j ^ (j >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Reloading(previousSession=");
        sb.append(previousSession);
        sb.append(", nextConfigId=");
        sb.append(nextConfigId);
        sb.append(", startedAtEpochMillis=");
        sb.append(startedAtEpochMillis);
        sb.append(")");
        return sb.toString();
    }
}
