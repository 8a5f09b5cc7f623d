/*
 * Core state while stopping, keeping the state it came from and when stopping began, with value
 * equality.
 */
package app.kontakt.backend;

public final class StoppingState implements CoreState {


    public final CoreState previousState;
    public final long startedAtEpochMillis;

    /**
     * previousState must be non-null, and it is checked here.
     */
    public StoppingState(CoreState state, long j) {
        state.getClass();
        previousState = state;
        startedAtEpochMillis = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoppingState)) {
            return false;
        }
        StoppingState stoppingState = (StoppingState) obj;
        return z9.j_2.a(previousState, stoppingState.previousState) && startedAtEpochMillis == stoppingState.startedAtEpochMillis;
    }

    public final int hashCode() {
        int hashCode = previousState.hashCode() * 31;
        long j = startedAtEpochMillis;
        // The previous state's hash is multiplied by 31, then the timestamp is added after folding
        // its 32-bit halves by XOR.
        return hashCode + ((int) (j ^ (j >>> 32)));
    }

    public final String toString() {
        return "Stopping(previousState=" + previousState + ", startedAtEpochMillis=" + startedAtEpochMillis + ")";
    }
}
