/*
 * Core state while an engine is starting. It holds the target config id, the engine name and the
 * start time, with value equality.
 */
package app.kontakt.backend;

public final class StartingState implements CoreState {


    public final String configId;
    public final String engineName;
    public final long startedAtEpochMillis;

    /**
     * The argument order puts the time first, unlike the field order. Only engineName is
     * null-checked here, though equals and hashCode also dereference configId.
     */
    public StartingState(long j, String str, String str2) {
        str2.getClass();
        configId = str;
        engineName = str2;
        startedAtEpochMillis = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartingState)) {
            return false;
        }
        StartingState startingState = (StartingState) obj;
        return configId.equals(startingState.configId) && z9.j_2.a(engineName, startingState.engineName) && startedAtEpochMillis == startingState.startedAtEpochMillis;
    }

    public final int hashCode() {
        int u = text.StringTemplates.mixHash(configId.hashCode() * 31, 31, engineName);
        long j = startedAtEpochMillis;
        // Folds the long by XOR of its halves. For example, 1 gives 1, while 4294967296 gives 1
        // from its high half.
        return u + ((int) (j ^ (j >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Starting(configId=");
        sb.append(configId);
        sb.append(", engineName=");
        sb.append(engineName);
        sb.append(", startedAtEpochMillis=");
        sb.append(startedAtEpochMillis);
        sb.append(")");
        return sb.toString();
    }
}
